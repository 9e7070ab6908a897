/*
 * Concrete binding for the warnings sheet. setAcknowledged, called directly or through setVariable
 * with BR.canSubmitRequest, stores the flag, sets bit 0x1 and schedules a pass; invalidateAll sets
 * bit 0x2. executeBindings clears the flags and, if either bit is set, passes acknowledged to
 * BindingAdapters.bindVisible for cancelButton.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.BR;

public class BottomSheetAvailabilityWarningsBindingImpl extends BottomSheetAvailabilityWarningsBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Views found by id get slots 2 and 3, while slot 0 is the root and slot 1 the tagged
    // cancelButton, which makes four slots.
    viewIdMap.put(2131364513, 2);
    viewIdMap.put(R.id.cancel_button, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flags; every flag starts set so the first pass binds everything
  private long dirtyFlags = -1L;

  public BottomSheetAvailabilityWarningsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private BottomSheetAvailabilityWarningsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order must match viewIdMap: slot 3 becomes saveButton, slot 1 cancelButton and slot
    // 2 warningsContainer.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // initialize
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback needs handling.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable id and the setter have different names. The cast unboxes, so a null value
    // throws.
    if (BR.canSubmitRequest == variableId) {
      setAcknowledged((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAcknowledged(boolean Acknowledged) {
    this.acknowledged = Acknowledged;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean acknowledged = this.acknowledged;

    // 0x3 covers a new acknowledged value and a full invalidate. For example,
    // setAcknowledged(false) sets 0x1, and the next pass passes false for cancelButton.
    long jumpConditionValue0 = dirtyFlags & 0x3L;
    boolean jumpCondition0 = jumpConditionValue0 != 0;

    if (jumpCondition0) {
      BindingAdapters.bindVisible(this.cancelButton, acknowledged);
    }
  }
}
