/*
 * Maps a frame root and the avatar view, then does nothing on rebind except clear the dirty mask,
 * because setVariable accepts no id. invalidateAll sets bit 0x1, so the binding reports pending
 * work until the first pass has run.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.commshub.views.AvatarImageView;
import androidx.annotation.Nullable;

public class ParticipantProfileImageBindingImpl extends ParticipantProfileImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The avatar is mapped by its view id into slot 1. Slot 0 is the root frame, which is why two
    // slots are requested.
    sViewsWithIds.put(R.id.avatar, 1);
  }

  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ParticipantProfileImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ParticipantProfileImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AvatarImageView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // this layout has no variables
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass, and it is what makes hasPendingBindings return false
    // again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
