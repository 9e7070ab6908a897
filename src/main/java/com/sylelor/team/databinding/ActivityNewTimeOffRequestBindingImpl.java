/*
 * Binds a time-off request form to a NewTimeOffRequestViewModel. Seven LiveData values from the
 * view model feed an EditText, a CheckBox, a progress FrameLayout and the second text of four
 * included row layouts. Each change source sets one bit in mDirtyFlags: observer callbacks through
 * onFieldChange, setViewModel and invalidateAll. A later executeBindings pass snapshots those bits
 * and updates only the views whose mask they hit. Missing values are replaced by fallback strings
 * before display, and the row bindings are flushed at the end of each pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.timeoff.request.NewTimeOffRequestViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityNewTimeOffRequestBindingImpl extends ActivityNewTimeOffRequestBinding {

    /**
     * Describes the included layouts: the container at binding slot 1 includes four copies of
     * new_request_raw_layout, whose bindings land in slots 5 to 8 of the array that mapBindings
     * fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 the LinearLayout, 2 the CheckBox, 3 the
        // EditText, 4 the FrameLayout, and 5 to 8 the four row bindings, matching the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"new_request_raw_layout", "new_request_raw_layout", "new_request_raw_layout", "new_request_raw_layout"},
                new int[] {5, 6, 7, 8},
                new int[] {2131559111, 2131559111,
                        2131559111, 2131559111});
        // Null because every bound view here comes from a binding tag or an include slot, so no
        // view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout relativeLayout;
    /**
     * Slot 1, the container that holds the four included rows.
     */
    private final LinearLayout linearLayout;
    /**
     * Slot 4, whose visibility follows the view model's loading flag in executeBindings.
     */
    private final FrameLayout frameLayout;

    /**
     * mapBindings walks the inflated tree under root and returns the nine-slot array, which the
     * private constructor unpacks.
     */
    public ActivityNewTimeOffRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewTimeOffRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching the ids 0 to 10 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 11
            , (CheckBox) bindings[2]
            , (NewRequestRawLayoutBinding) bindings[6]
            , (NewRequestRawLayoutBinding) bindings[8]
            , (EditText) bindings[3]
            , (NewRequestRawLayoutBinding) bindings[5]
            , (NewRequestRawLayoutBinding) bindings[7]
            );
        // The tags mapBindings used to find each view are cleared so other code can use them;
        // setContainedBinding ties each row binding to this one as its container.
        this.checkBox.setTag(null);
        setContainedBinding(this.firstRawLayout);
        setContainedBinding(this.secondRawLayout);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.editText.setTag(null);
        setContainedBinding(this.thirdRawLayout);
        setContainedBinding(this.fourthRawLayout);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flag value with just the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1000 is part of every mask tested in executeBindings, and it alone triggers the static
        // row labels, so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The rows keep their own flags, so they are invalidated separately to make them rebind
        // fully on the next pass as well.
        thirdRawLayout.invalidateAll();
        firstRawLayout.invalidateAll();
        fourthRawLayout.invalidateAll();
        secondRawLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if any of the four rows still has
        // work; the flags are read under the same lock every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thirdRawLayout.hasPendingBindings()) {
            return true;
        }
        if (firstRawLayout.hasPendingBindings()) {
            return true;
        }
        if (fourthRawLayout.hasPendingBindings()) {
            return true;
        }
        if (secondRawLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewTimeOffRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewTimeOffRequestViewModel viewModel) {
        // The view model is stored before bit 0x800 is raised. Every view-model mask, for example
        // 0x1802, contains that bit, so the next pass refetches all seven LiveData objects from
        // the new instance and moves their observers.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to each row as well, so LiveData bound inside the rows is observed
        // against the same lifecycle as the LiveData registered here.
        super.setLifecycleOwner(lifecycleOwner);
        thirdRawLayout.setLifecycleOwner(lifecycleOwner);
        firstRawLayout.setLifecycleOwner(lifecycleOwner);
        fourthRawLayout.setLifecycleOwner(lifecycleOwner);
        secondRawLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 1, 2, 3, 5, 6, 7 and 9 for
        // the view model's LiveData, or one of the row slots 0, 4, 8 and 10. Each handler sets the
        // dirty bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRawLayout(((NewRequestRawLayoutBinding) object), fieldId);
            case 1 :
                return onChangeViewModelNewRequestDate(((LiveData<String>) object), fieldId);
            case 2 :
                return onChangeViewModelLessThanOneDay(((LiveData<String>) object), fieldId);
            case 3 :
                return onChangeViewModelEndDate(((LiveData<String>) object), fieldId);
            case 4 :
                return onChangeRawLayout4(((NewRequestRawLayoutBinding) object), fieldId);
            case 5 :
                return onChangeViewModelRequestTimeOffType(((LiveData<String>) object), fieldId);
            case 6 :
                return onChangeViewModelTimeOffHoursRequest(((LiveData<Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelStartTime(((LiveData<String>) object), fieldId);
            case 8 :
                return onChangeRawLayout8(((NewRequestRawLayoutBinding) object), fieldId);
            case 9 :
                return onChangeViewModelShowProgress(((LiveData<Boolean>) object), fieldId);
            case 10 :
                return onChangeRawLayout10(((NewRequestRawLayoutBinding) object), fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * In every handler, fieldId 0 signals a change of the whole object, and returning true tells
     * the base class to schedule a rebind. Other field ids are ignored.
     */
    private boolean onChangeRawLayout(NewRequestRawLayoutBinding RawLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes getReasonText; its bit 0x2 drives the EditText.
     */
    private boolean onChangeViewModelNewRequestDate(LiveData<String> ViewModelNewRequestDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes getEndTimeText; its bit 0x4 drives the second row's value text.
     */
    private boolean onChangeViewModelLessThanOneDay(LiveData<String> ViewModelLessThanOneDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes getEndDateText; its bit 0x8 drives the first row's value text.
     */
    private boolean onChangeViewModelEndDate(LiveData<String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRawLayout4(NewRequestRawLayoutBinding RawLayout4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes getStartTimeText; its bit 0x20 drives the fourth row's value text.
     */
    private boolean onChangeViewModelRequestTimeOffType(LiveData<String> ViewModelRequestTimeOffType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes getAllDayLive; its bit 0x40 drives the CheckBox and the visibility of the
     * second and fourth rows.
     */
    private boolean onChangeViewModelTimeOffHoursRequest(LiveData<Boolean> ViewModelTimeOffHoursRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 observes getStartDateText; its bit 0x80 drives the third row's value text.
     */
    private boolean onChangeViewModelStartTime(LiveData<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRawLayout8(NewRequestRawLayoutBinding RawLayout8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes getLoading; its bit 0x200 drives the FrameLayout's visibility.
     */
    private boolean onChangeViewModelShowProgress(LiveData<Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRawLayout10(NewRequestRawLayoutBinding RawLayout10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model reference.
        NewTimeOffRequestViewModel viewModel = mViewModel;
        LiveData<String> viewModelNewRequestDate = null;
        String viewModelNewRequestDateGetValue = null;
        boolean viewModelNewRequestDateGetValueZero = false;
        String viewModelNewRequestDateText = null;
        LiveData<String> viewModelLessThanOneDay = null;
        String viewModelLessThanOneDayGetValue = null;
        boolean viewModelLessThanOneDayGetValueZero = false;
        String viewModelLessThanOneDayText = null;
        LiveData<String> viewModelEndDate = null;
        String viewModelEndDateGetValue = null;
        boolean viewModelEndDateGetValueZero = false;
        String viewModelEndDateText = null;
        LiveData<String> viewModelRequestTimeOffType = null;
        String viewModelRequestTimeOffTypeGetValue = null;
        boolean viewModelRequestTimeOffTypeGetValueZero = false;
        String viewModelRequestTimeOffTypeText = null;
        LiveData<Boolean> viewModelTimeOffHoursRequest = null;
        boolean viewModelTimeOffHoursRequestSafeUnbox = false;
        int viewModelTimeOffHoursRequestViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelStartTime = null;
        String viewModelStartTimeGetValue = null;
        boolean viewModelStartTimeGetValueZero = false;
        String viewModelStartTimeText = null;
        LiveData<Boolean> viewModelShowProgress = null;
        boolean viewModelShowProgressSafeUnbox = false;

        // 0x1aee is the union of the seven LiveData bits plus 0x800 and 0x1000. The row bits 0x1,
        // 0x10, 0x100 and 0x400 are left out, so a change inside a row only reaches
        // executeBindingsOn below.
        if ((dirtyFlags & 0x1aeeL) != 0) {

            // Example: a new reason value sets 0x2, and 0x2 & 0x1802 is non-zero, so this block
            // and the EditText update run. With a null view model the LiveData stays null, slot 1
            // is re-registered with null, and the value counts as missing.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        viewModelNewRequestDate = viewModel.getReasonText();
                    }
                    // Registering on every refetch lets a view model switch move the slot's
                    // observer onto the new LiveData object.
                    updateLiveDataRegistration(1, viewModelNewRequestDate);

                    if (viewModelNewRequestDate != null) {
                        viewModelNewRequestDateGetValue = viewModelNewRequestDate.getValue();
                    }

                    // The null check is kept in a local and used after the outer block to choose
                    // between the value and its fallback.
                    viewModelNewRequestDateGetValueZero = (viewModelNewRequestDateGetValue)==(null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelNewRequestDateGetValueZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        viewModelLessThanOneDay = viewModel.getEndTimeText();
                    }
                    updateLiveDataRegistration(2, viewModelLessThanOneDay);

                    if (viewModelLessThanOneDay != null) {
                        viewModelLessThanOneDayGetValue = viewModelLessThanOneDay.getValue();
                    }

                    viewModelLessThanOneDayGetValueZero = (viewModelLessThanOneDayGetValue)==(null);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelLessThanOneDayGetValueZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        viewModelEndDate = viewModel.getEndDateText();
                    }
                    updateLiveDataRegistration(3, viewModelEndDate);

                    if (viewModelEndDate != null) {
                        viewModelEndDateGetValue = viewModelEndDate.getValue();
                    }

                    viewModelEndDateGetValueZero = (viewModelEndDateGetValue)==(null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelEndDateGetValueZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        viewModelRequestTimeOffType = viewModel.getStartTimeText();
                    }
                    updateLiveDataRegistration(5, viewModelRequestTimeOffType);

                    if (viewModelRequestTimeOffType != null) {
                        viewModelRequestTimeOffTypeGetValue = viewModelRequestTimeOffType.getValue();
                    }

                    viewModelRequestTimeOffTypeGetValueZero = (viewModelRequestTimeOffTypeGetValue)==(null);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelRequestTimeOffTypeGetValueZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        viewModelTimeOffHoursRequest = viewModel.getAllDayLive();
                    }
                    updateLiveDataRegistration(6, viewModelTimeOffHoursRequest);

                    // safeUnbox turns a null LiveData or a null value into false, which leaves the
                    // CheckBox unchecked and both rows visible.
                    viewModelTimeOffHoursRequestSafeUnbox = ViewDataBinding.safeUnbox(viewModelTimeOffHoursRequest != null ? viewModelTimeOffHoursRequest.getValue() : null);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelTimeOffHoursRequestSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // Example: an all-day value of true gives View.GONE for the second and fourth
                    // rows; false or null gives View.VISIBLE.
                    viewModelTimeOffHoursRequestViewGONEViewVISIBLE = ((viewModelTimeOffHoursRequestSafeUnbox) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        viewModelStartTime = viewModel.getStartDateText();
                    }
                    updateLiveDataRegistration(7, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }

                    viewModelStartTimeGetValueZero = (viewModelStartTimeGetValue)==(null);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelStartTimeGetValueZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        viewModelShowProgress = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(9, viewModelShowProgress);

                    // A missing loading value unboxes to false.
                    viewModelShowProgressSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
            }
        }
            // missing values fall back to default texts from resources
            if ((dirtyFlags & 0x1820L) != 0) {
                // The start time (slot 5) and end time (slot 2) share one fallback resource, and
                // the start and end dates share another. A missing reason becomes an empty string
                // instead.
                if (viewModelRequestTimeOffTypeGetValueZero) {
                    viewModelRequestTimeOffTypeText = getRoot().getResources().getString(2132018770);
                } else {
                    viewModelRequestTimeOffTypeText = viewModelRequestTimeOffTypeGetValue;
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModelStartTimeGetValueZero) {
                    viewModelStartTimeText = getRoot().getResources().getString(2132018769);
                } else {
                    viewModelStartTimeText = viewModelStartTimeGetValue;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModelEndDateGetValueZero) {
                    viewModelEndDateText = getRoot().getResources().getString(2132018769);
                } else {
                    viewModelEndDateText = viewModelEndDateGetValue;
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModelNewRequestDateGetValueZero) {
                    viewModelNewRequestDateText = "";
                } else {
                    viewModelNewRequestDateText = viewModelNewRequestDateGetValue;
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModelLessThanOneDayGetValueZero) {
                    viewModelLessThanOneDayText = getRoot().getResources().getString(2132018770);
                } else {
                    viewModelLessThanOneDayText = viewModelLessThanOneDayGetValue;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // The CheckBox state and the visibility of the two rows that show time values all
                // come from the single all-day flag.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelTimeOffHoursRequestSafeUnbox);
                this.secondRawLayout.getRoot().setVisibility(viewModelTimeOffHoursRequestViewGONEViewVISIBLE);
                this.fourthRawLayout.getRoot().setVisibility(viewModelTimeOffHoursRequestViewGONEViewVISIBLE);
            }
            // Labels are set only on a full refresh: the first and second rows get one resource
            // string, and the third and fourth rows get another. Ordinary updates skip them.
            if ((dirtyFlags & 0x1000L) != 0) {
                this.firstRawLayout.setFirstText(getRoot().getResources().getString(2132017845));
                this.secondRawLayout.setFirstText(getRoot().getResources().getString(2132017845));
                this.thirdRawLayout.setFirstText(getRoot().getResources().getString(2132019930));
                this.fourthRawLayout.setFirstText(getRoot().getResources().getString(2132019930));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                this.firstRawLayout.setSecondText(viewModelEndDateText);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                this.secondRawLayout.setSecondText(viewModelLessThanOneDayText);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // bindVisible receives the unboxed loading flag, so a missing value passes false.
                BindingAdapters.bindVisible(this.frameLayout, viewModelShowProgressSafeUnbox);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                TextViewBindingAdapter.setText(this.editText, viewModelNewRequestDateText);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                this.thirdRawLayout.setSecondText(viewModelStartTimeText);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                this.fourthRawLayout.setSecondText(viewModelRequestTimeOffTypeText);
            }
        // The rows run their pending bindings after this pass has given them new texts, so those
        // texts apply in this pass instead of waiting for the rows' own scheduled rebind.
        executeBindingsOn(thirdRawLayout);
        executeBindingsOn(firstRawLayout);
        executeBindingsOn(fourthRawLayout);
        executeBindingsOn(secondRawLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
