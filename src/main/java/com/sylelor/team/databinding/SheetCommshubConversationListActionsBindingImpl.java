/*
 * Concrete binding for the conversation list actions sheet. mapBindings fills four slots: the root
 * layout in slot 0 and the three id-mapped buttons in slots 1 to 3. The constructor hands those
 * buttons to the base class in reverse slot order. With no expressions, executeBindings only
 * clears the flags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;

public class SheetCommshubConversationListActionsBindingImpl extends SheetCommshubConversationListActionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363295, 1);
    sViewsWithIds.put(2131362928, 2);
    sViewsWithIds.put(2131362864, 3);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;
  public SheetCommshubConversationListActionsBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SheetCommshubConversationListActionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // firstButton is slot 3, secondButton slot 2 and thirdButton slot 1, so reordering the id map
    // changes which button each field holds.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single pending bit, kept until the first pass clears it.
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
    // Clearing under the lock keeps hasPendingBindings consistent for callers on other threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
