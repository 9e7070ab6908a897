/*
 * Binds the badge flag to the visibility of a text view that is the layout's root. executeBindings
 * reads the flag and applies it when bit 0x1 or the full-refresh bit 0x2 is set. setVariable
 * accepts no id and this class declares no setter, so the pass after construction applies whatever
 * value the field holds.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;

public class PermanentBadgeLayoutBindingImpl extends PermanentBadgeLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final TextView badgeView;

  private long mDirtyFlags = -1L;

  public PermanentBadgeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PermanentBadgeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root itself is the badge text view, so the single mapped slot is read as a TextView.
    this.badgeView = (TextView) bindings[0];
    this.badgeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean badgeVisible = this.badgeVisible;

    // Mask 0x3 covers both bits. After invalidateAll the mask is 0x2, so the first pass applies
    // the stored flag, which is false unless it was assigned.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.bindVisible(this.badgeView, badgeVisible);
    }
  }
}
