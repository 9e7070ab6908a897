/*
 * Concrete binding for the failed message options sheet. A three-slot mapBindings call yields the
 * root LinearLayout and the two buttons found by id. There are no expressions, so invalidateAll
 * only marks a pending pass and executeBindings just clears it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;

public class SheetCommshubFailedMessageOptionsBindingImpl extends SheetCommshubFailedMessageOptionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363715, 1);
    // Slots 1 and 2 hold the id-mapped buttons; the constructor gives slot 2 to firstButton and
    // slot 1 to secondButton.
    sViewsWithIds.put(2131362470, 2);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;
  public SheetCommshubFailedMessageOptionsBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SheetCommshubFailedMessageOptionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root layout.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks a pass pending; hasPendingBindings returns true until it is cleared.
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views to update; resetting the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
