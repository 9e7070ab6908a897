/*
 * Maps a linear root at slot 0 and the text view at slot 1, and binds nothing else: setVariable
 * refuses every id and each pass only clears the dirty mask. invalidateAll sets bit 0x1, so
 * hasPendingBindings stays true until the first pass has run.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class PickupUnassignedShiftConsentSubPointItemBindingImpl extends PickupUnassignedShiftConsentSubPointItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view is found by its view id, and two slots are requested to hold it and the root.
    sViewsWithIds.put(R.id.textView, 1);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PickupUnassignedShiftConsentSubPointItemBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PickupUnassignedShiftConsentSubPointItemBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
    // With no variables, resetting the mask is all the pass does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
