/*
 * Concrete binding for the approve-consent sheet that switches between its content and a progress
 * bar according to the view model's loading state. setViewModel marks the view model bit and
 * schedules a pass. executeBindings then reads getLoading(), observes that LiveData in slot 0, and
 * shows the LinearLayout when not busy and the ProgressBar when busy. When the LiveData later
 * emits, onFieldChange sets its own dirty bit so the next pass rereads the value.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.schedule.ui.consents.ApproveConsentViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class SheetApproveConsentBindingImpl extends SheetApproveConsentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the ids of four views that have no binding expressions to slots 3 through 6 of the
    // bindings array.
    sViewsWithIds.put(2131362357, 3);
    sViewsWithIds.put(2131362352, 4);
    sViewsWithIds.put(2131362071, 5);
    sViewsWithIds.put(2131362302, 6);
  }
  private final FrameLayout mboundView0;
  private final LinearLayout mboundView1;
  private final ProgressBar mboundView2;
  private long mDirtyFlags = -1L;
  public SheetApproveConsentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SheetApproveConsentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the observed loading LiveData.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit; together with 0x1 (LiveData changed) and 0x4 (view model set)
      // it forms the 0xd mask that executeBindings checks.
      mDirtyFlags = 0x8L;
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loading LiveData registered in executeBindings.
        return onChangeViewModelBusy((LiveData<Boolean>) variable, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; any other id returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((ApproveConsentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setApproved(Boolean Approved) {
      this.mApproved = Approved;
  }

  @Override
  public void setViewModel(ApproveConsentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sylelor.team.schedule.ui.consents.ApproveConsentViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
    java.lang.Boolean viewModelBusyGetValue = null;
    boolean viewModelOpposite = false;
    boolean busy = false;

    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        viewModelBusy = viewModel.getLoading();
      }
      // Points slot 0 at the current LiveData so that a new view model's stream is the one
      // observed; with a null view model, null is registered instead.
      updateLiveDataRegistration(0, viewModelBusy);


      if (viewModelBusy != null) {
        viewModelBusyGetValue = viewModelBusy.getValue();
      }
      // A null view model, or a LiveData with no value, unboxes to false, so the content shows and
      // the progress bar does not.
      busy = ViewDataBinding.safeUnbox(viewModelBusyGetValue);
      // Example: a loading value of true gives busy true and viewModelOpposite false, so
      // mboundView1 receives false and the ProgressBar receives true.
      viewModelOpposite = ViewDataBinding.safeUnbox(!busy);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      BindingAdapters.bindVisible(this.mboundView1, viewModelOpposite);
      BindingAdapters.bindVisible(this.mboundView2, busy);
    }
  }
  private boolean onChangeViewModelBusy(LiveData<Boolean> ViewModelBusy, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Sets the LiveData bit, which lies inside the 0xd mask; returning true lets the library
          // schedule the rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
