/*
 * Concrete binding for the confirmation sheet. It binds no expressions, so its work is resolving
 * views once and keeping the dirty-flag bookkeeping the base class expects. mapBindings fills a
 * four-slot array, and the constructor casts slots 1 to 3 into the public fields. Each binding
 * pass only clears the flags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;

public class SheetApproveConsentConfirmationBindingImpl extends SheetApproveConsentConfirmationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The three views are found by id and land in slots 1, 2 and 3; slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(2131362357, 1);
    sViewsWithIds.put(2131362071, 2);
    sViewsWithIds.put(2131362302, 3);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;
  public SheetApproveConsentConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SheetApproveConsentConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a pending pass, so hasPendingBindings reports true until executeBindings runs.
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
    // Nothing to bind here; clearing the flags makes hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
