/*
 * Concrete binding for the reason dialog. The public constructor asks ViewDataBinding.mapBindings
 * to walk the inflated tree and place each view listed in viewIdMap into a seven-slot array, and
 * the private constructor hands those slots to the superclass. No variables or observed fields
 * exist, so a binding pass only clears the dirty flags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlertDialogAvailabilityReasonBindingImpl extends AlertDialogAvailabilityReasonBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in bindings. Slot 0 is kept for the root, so the six entries
   * fill slots 1 to 6 and the array size passed to mapBindings is 7.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362227, 1);
    viewIdMap.put(2131362130, 2);
    viewIdMap.put(2131364001, 3);
    viewIdMap.put(2131362638, 4);
    viewIdMap.put(2131362226, 5);
    viewIdMap.put(2131363756, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flags; every flag starts set so the first pass binds everything
  private long dirtyFlags = -1L;

  public AlertDialogAvailabilityReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private AlertDialogAvailabilityReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order here must match viewIdMap: for example, slot 1 becomes closeButton and slot 2
    // becomes reasonInput.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[6]
        , (android.view.View) bindings[3]
        );
    // initialize
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
