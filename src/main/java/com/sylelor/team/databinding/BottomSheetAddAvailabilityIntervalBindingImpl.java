/*
 * Concrete binding for the add-interval sheet. Dirty bits track each input: 0x1 for the included
 * time layout; 0x2, 0x4 and 0x8 for three observed LiveData booleans of the view model; 0x10 for
 * warningsVisible; 0x80 for fullDay; 0x100 for the view model; and 0x200 for a full invalidate.
 * Setters and LiveData callbacks set bits and schedule a pass. executeBindings reads only the
 * values whose inputs changed, re-registers the LiveData it reads, updates the buttons, label and
 * warnings visibility, and then runs the included binding.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel;
import com.sylelor.team.BR;

public class BottomSheetAddAvailabilityIntervalBindingImpl extends BottomSheetAddAvailabilityIntervalBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // There are eight binding slots in total. The include sits inside slot 0 (the root), is found
    // by its layout name and is placed in slot 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(0, new String[] {"layout_availability_start_end_time"}, new int[] {5}, new int[] {2131558804});
  }
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Views found only by id land in slots 6 and 7 (intervalsContainer and cancelButton). Slots 1
    // to 5 come from binding tags and the include.
    viewIdMap.put(2131363557, 6);
    viewIdMap.put(R.id.cancel_button, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView intervalLabel;
  @NonNull
  private final LinearLayout warningsLayout;

  public BottomSheetAddAvailabilityIntervalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }
  private BottomSheetAddAvailabilityIntervalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 4: id 0 is the included binding and ids 1 to 3 are the LiveData registered
    // in executeBindings. onFieldChange dispatches on these same ids.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (com.sylelor.team.databinding.LayoutAvailabilityStartEndTimeBinding) bindings[5]
        );
    // initialize
    this.confirmButton.setTag(null);
    this.addIntervalButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.intervalLabel = (android.widget.TextView) bindings[1];
    this.intervalLabel.setTag(null);
    this.warningsLayout = (android.widget.LinearLayout) bindings[2];
    this.warningsLayout.setTag(null);
    // Registers the include as a child, so its changes reach this binding under local field id 0.
    setContainedBinding(this.startEndTimeLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x200L;
    }
    // The included binding is invalidated too, so a full refresh also redraws the start and end
    // times.
    this.startEndTimeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the include so that LiveData in both bindings is observed with the same
    // lifecycle.
    this.startEndTimeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, because this binding runs that work at
    // the end of each pass.
    if (startEndTimeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change callback by the local id used at registration. Each handler sets its bit
    // only for fieldId 0 and returns true, which schedules a pass; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeStartEndTime((com.sylelor.team.databinding.LayoutAvailabilityStartEndTimeBinding) object, fieldId);
      case 1 :
        return onChangeFirstLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeSecondLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeThirdLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStartEndTime(LayoutAvailabilityStartEndTimeBinding StartEndTime,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFirstLiveData(LiveData<Boolean> FirstLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSecondLiveData(LiveData<Boolean> SecondLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeThirdLiveData(LiveData<Boolean> ThirdLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable ids map to setters with different names: isAvailability drives fullDay and
    // showPreferredTimes drives warningsVisible. The boolean casts unbox, so a null value throws;
    // an unknown id returns false.
    if (BR.isAvailability == variableId) {
      setFullDay((boolean) variable);
    }
    else if (BR.showPreferredTimes == variableId) {
      setWarningsVisible((boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AddAvailabilityIntervalsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCreating(boolean Creating) {
    this.creating = Creating;
  }
  @Override
  public void setFullDay(boolean FullDay) {
    this.fullDay = FullDay;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    // Notifies property-change listeners, then schedules a pass in which bit 0x80 rebinds the
    // label text.
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  public void setSaveEnabled(boolean SaveEnabled) {
    this.saveEnabled = SaveEnabled;
  }
  @Override
  public void setWarningsVisible(boolean WarningsVisible) {
    this.warningsVisible = WarningsVisible;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Bit 0x10 makes the next pass update the visibility of the warnings layout.
    notifyPropertyChanged(223);
    super.requestRebind();
  }
  @Override
  public void setViewModel(AddAvailabilityIntervalsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    // Bit 0x100 makes the next pass re-read the LiveData from the new view model, replacing the
    // registrations held on the old one.
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; callbacks that arrive mid-pass set new bits for a later
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean warningsVisible = this.warningsVisible;
    boolean fullDay = this.fullDay;
    com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel viewModel = this.viewModel;
    java.lang.String intervalLabelText = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetSaveEnabled = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsTypeBankHoliday = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsTypeHoliday = false;
    boolean addIntervalEnabled = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTypeBankHoliday = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTypeHoliday = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetSaveEnabled = null;

    // Runs on a fullDay change (0x80) or a full invalidate (0x200). The label text is picked
    // between two string resources according to fullDay.
    if ((dirtyFlags & 0x280L) != 0) {
      if ((dirtyFlags & 0x280L) != 0) {
        if (fullDay) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }

      // the label text depends on fullDay
      intervalLabelText = fullDay ? intervalLabel.getResources().getString(2132017420) : intervalLabel.getResources().getString(2132020150);
    }
    // 0x30e is 0x200, 0x100 and the LiveData bits 0x2, 0x4 and 0x8; any of them means view model
    // values must be re-read.
    if ((dirtyFlags & 0x30eL) != 0) {

        // 0x306 covers the first and second LiveData, whose values together decide
        // addIntervalButton. For example, a change on the second (bit 0x4) still re-reads the
        // first here.
        if ((dirtyFlags & 0x306L) != 0) {
            if (viewModel != null) {
                // read viewModel.isTypeBankHoliday
                viewModelIsTypeBankHoliday = viewModel.getUnavailableValidLive();
            }
            // Registering under id 1 routes later changes of this LiveData to
            // onChangeFirstLiveData. With a null view model, null is registered, which drops any
            // earlier observation.
            updateLiveDataRegistration(1, viewModelIsTypeBankHoliday);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTypeBankHoliday.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsTypeBankHoliday = ViewDataBinding.safeUnbox(viewModelIsTypeBankHoliday != null ? viewModelIsTypeBankHoliday.getValue() : null);

            // safeUnbox turns a null LiveData or a null value into false. The result sets bit
            // 0x2000 when true or 0x1000 when false, and only 0x1000 lets the next block read the
            // LiveData registered under id 2.
            if ((dirtyFlags & 0x306L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsTypeBankHoliday) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x308L) != 0) {
            if (viewModel != null) {
                // read viewModel.isTypeHoliday
                viewModelIsTypeHoliday = viewModel.getCanAddPreferredLive();
            }
            // Registered under id 3, so its changes arrive as bit 0x8, which re-runs only this
            // read and the confirmButton update.
            updateLiveDataRegistration(3, viewModelIsTypeHoliday);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTypeHoliday.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsTypeHoliday = ViewDataBinding.safeUnbox(viewModelIsTypeHoliday != null ? viewModelIsTypeHoliday.getValue() : null);
        }
    }

    // saveEnabled is only read when isTypeBankHoliday is false
    if ((dirtyFlags & 0x1000L) != 0) {

        // Reached only when the id 1 value was false. When that value is true, the result below is
        // true anyway, so this read and the id 2 registration are skipped.
        if (viewModel != null) {
            // read viewModel.saveEnabled
            viewModelGetSaveEnabled = viewModel.getPreferredValidLive();
        }
        updateLiveDataRegistration(2, viewModelGetSaveEnabled);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelGetSaveEnabled = ViewDataBinding.safeUnbox(viewModelGetSaveEnabled != null ? viewModelGetSaveEnabled.getValue() : null);
    }

    if ((dirtyFlags & 0x306L) != 0) {
        // Worked cases: if the id 1 value is true, the result is true without reading id 2. If it
        // is false and the id 2 value is null, the result is false. If it is false and id 2 holds
        // true, the result is true.
        addIntervalEnabled = androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsTypeBankHoliday ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelGetSaveEnabled;
    }

    if ((dirtyFlags & 0x308L) != 0) {
        // confirmButton is enabled exactly when the id 3 LiveData holds true; null counts as
        // false.
        this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsTypeHoliday);
    }
    if ((dirtyFlags & 0x306L) != 0) {
        this.addIntervalButton.setEnabled(addIntervalEnabled);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        TextViewBindingAdapter.setText(this.intervalLabel, intervalLabelText);
    }
    // 0x210 is warningsVisible (0x10) or a full invalidate (0x200). The value is passed to
    // BindingAdapters.bindVisible.
    if ((dirtyFlags & 0x210L) != 0) {
            BindingAdapters.bindVisible(this.warningsLayout, warningsVisible);
    }
    // Runs the included binding's pending work after this binding's own updates.
    executeBindingsOn(startEndTimeLayout);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
