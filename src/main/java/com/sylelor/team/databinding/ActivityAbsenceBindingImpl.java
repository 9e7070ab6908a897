/*
 * Binds the absence screen's views to an AbsenceRequestsViewModel. Four of the view model's
 * LiveData values drive the floating button's visibility, the view pager's bottom padding, and the
 * included bottom sheet's plan, balance flag and visibility. Changes arrive through onFieldChange,
 * which sets one bit in mDirtyFlags per watched source, while setViewModel and invalidateAll set
 * their own bits and ask for a rebind. executeBindings takes and clears the flags under the lock,
 * then reads only the sources whose bits are set. It re-registers their LiveData so later changes
 * are seen, pushes the values into the views, and ends by running the bottom sheet's own pending
 * bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.attendance.model.HolidayPlan;
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan;
import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.requests.absence.AbsenceRequestsViewModel;

public class ActivityAbsenceBindingImpl extends ActivityAbsenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are mapped in all: the bottom_sheet layout is included under the view
        // in slot 0, and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"bottom_sheet"}, new int[] {4}, new int[] {R.layout.bottom_sheet});
        // The tab layout has no bound expression, but it is looked up by id into slot 5 so the
        // base class can expose it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The app bar in slot 1 is kept only so its tag can be cleared; no bound value is ever written
     * to it here.
     */
    @NonNull
    private final AppBarLayout mboundView1;

    public ActivityAbsenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a six-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAbsenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed sources, matching localFieldIds 0 to 4 in
        // onFieldChange. Views are picked by slot index, so bindings[5] is the tab layout and
        // bindings[4] is the included bottom sheet binding.
        super(bindingComponent, root, 5
            , (BottomSheetBinding) bindings[4]
            , (FloatingActionButton) bindings[3]
            , (TabLayout) bindings[5]
            , (ViewPager2) bindings[2]
            );
        // Links the included bottom sheet binding to this one as its container.
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that data binding used to find this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.floatingButton.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 6 so that the first executeBindings pass refreshes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: only flag 6 (0x40) is set. Every mask in
            // executeBindings (0x62, 0x64, 0x68, 0x70) includes it, so every binding reruns.
            mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom sheet counts as pending here, because its bindings run from
        // this binding's executeBindings.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the bottom sheet's own LiveData observers follow the same lifecycle.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 4 match the slots given to updateLiveDataRegistration in executeBindings, and 0
        // is the bottom sheet. Each handler only records a dirty bit and reports whether the
        // change matters.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((BottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeMutableLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeResponseData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeHolidayPlanData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks flag 0 and returns true; any other field id
     * returns false and sets no bit.
     */
    private boolean onChangeBottomSheet(BottomSheetBinding bottomSheet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 1 (0x2) means the current plan LiveData changed; executeBindings rereads it under mask
     * 0x62.
     */
    private boolean onChangeMutableLiveData(MutableLiveData currentPlan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 2 (0x4) means the LiveData from getCanAddAbsenceRequest changed; it is reread under
     * mask 0x64.
     */
    private boolean onChangeLiveData(LiveData requestsAreEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 3 (0x8) means the LiveData from getSelectedPlanLiveData changed; it is reread under
     * mask 0x68.
     */
    private boolean onChangeResponseData(MutableLiveData holidayPlanData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 4 (0x10) means the holiday plan response LiveData changed; it is reread under mask
     * 0x70.
     */
    private boolean onChangeHolidayPlanData(MutableLiveData holidayPlanRequest, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AbsenceRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbsenceRequestsViewModel viewModel) {
        // Flag 5 (0x20) is part of every read mask, so all four LiveData sources are looked up
        // again on the new view model, even when it is null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding learn that the view model was swapped before the rebind
        // is scheduled.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every source below comes from the same view model even if
        // setViewModel runs in the meantime.
        AbsenceRequestsViewModel viewModel = this.viewModel;
        HolidayPlan holidayPlanRequestResponseData = null;
        UserHolidayPlan viewModelCurrentPlanDataGetValue;
        int viewPagerPaddingBottom;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRequestsAreEnabledGetValue;
        UserHolidayPlan viewModelHolidayPlanDataGetValue;
        boolean hideRemainingAnnualBalance;
        boolean viewModelCurrentPlanIsPresent;

        // 0x7e covers flags 1 to 6. When none of them is set, for example when only the bottom
        // sheet's flag 0 is dirty, no LiveData is read and every view update below is skipped.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x62 combines flag 1 (current plan), flag 5 (view model) and flag 6 (invalidateAll).
            long currentPlanDirtyFlags = dirtyFlags & 0x62L;
            if (currentPlanDirtyFlags != 0) {
                // read viewModel.currentPlan
                LiveData viewModelCurrentPlan;
                if (viewModel != null) {
                    viewModelCurrentPlan = viewModel.getCurrentPlanLiveData();
                } else {
                    viewModelCurrentPlan = null;
                }
                viewModelCurrentPlanIsPresent = true;
                // Re-registering under slot 1 moves the observer to the current LiveData, or drops
                // it when there is none, so later changes report through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelCurrentPlan);
                if (viewModelCurrentPlan != null) {
                    viewModelCurrentPlanDataGetValue = (UserHolidayPlan) viewModelCurrentPlan.getValue();
                } else {
                    viewModelCurrentPlanDataGetValue = null;
                }
                // A null view model, a null LiveData and a null value all count as having no plan.
                if (viewModelCurrentPlanDataGetValue == null) {
                    viewModelCurrentPlanIsPresent = false;
                }
                if (currentPlanDirtyFlags != 0) {
                    dirtyFlags |= viewModelCurrentPlanIsPresent ? 0x100L : 0x80L;
                }
                // viewModel.currentPlan.value != null ? 200 : 0
                viewPagerPaddingBottom = viewModelCurrentPlanIsPresent ? 200 : 0;
            } else {
                // These defaults are never applied, because the 0x62 update block below is skipped
                // as well.
                viewModelCurrentPlanDataGetValue = null;
                viewPagerPaddingBottom = 0;
                viewModelCurrentPlanIsPresent = false;
            }
            // 0x64 combines the requests flag (0x4), the view model flag and the invalidateAll
            // flag.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.requestsAreEnabled
                LiveData viewModelRequestsAreEnabled;
                if (viewModel != null) {
                    viewModelRequestsAreEnabled = viewModel.getCanAddAbsenceRequest();
                } else {
                    viewModelRequestsAreEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelRequestsAreEnabled);
                // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into
                // false, so the button visibility receives false until the value is true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRequestsAreEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelRequestsAreEnabled != null ? (Boolean) viewModelRequestsAreEnabled.getValue() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelRequestsAreEnabledGetValue = false;
            }
            // 0x68 combines the selected plan flag (0x8), the view model flag and the
            // invalidateAll flag. The value is handed to the bottom sheet unchanged, including
            // null.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.holidayPlanData
                LiveData viewModelHolidayPlanData;
                if (viewModel != null) {
                    viewModelHolidayPlanData = viewModel.getSelectedPlanLiveData();
                } else {
                    viewModelHolidayPlanData = null;
                }
                updateLiveDataRegistration(3, viewModelHolidayPlanData);
                if (viewModelHolidayPlanData != null) {
                    viewModelHolidayPlanDataGetValue = (UserHolidayPlan) viewModelHolidayPlanData.getValue();
                } else {
                    viewModelHolidayPlanDataGetValue = null;
                }
            } else {
                viewModelHolidayPlanDataGetValue = null;
            }
            // 0x70 combines the response flag (0x10), the view model flag and the invalidateAll
            // flag.
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.holidayPlanRequest
                LiveData viewModelHolidayPlanRequest;
                if (viewModel != null) {
                    viewModelHolidayPlanRequest = viewModel.getHolidayPlanLiveData();
                } else {
                    viewModelHolidayPlanRequest = null;
                }
                updateLiveDataRegistration(4, viewModelHolidayPlanRequest);
                Response holidayPlanRequestResponse;
                if (viewModelHolidayPlanRequest != null) {
                    holidayPlanRequestResponse = (Response) viewModelHolidayPlanRequest.getValue();
                } else {
                    holidayPlanRequestResponse = null;
                }
                // The Response's data is unwrapped as a HolidayPlan. A missing response or missing
                // data leaves hideRemainingAnnualBalance false.
                if (holidayPlanRequestResponse != null) {
                    holidayPlanRequestResponseData = (HolidayPlan) holidayPlanRequestResponse.getData();
                }
                if (holidayPlanRequestResponseData != null) {
                    hideRemainingAnnualBalance = holidayPlanRequestResponseData.isHideRemainingAnnualBalance();
                } else {
                    hideRemainingAnnualBalance = false;
                }
            } else {
                hideRemainingAnnualBalance = false;
            }
        } else {
            viewModelHolidayPlanDataGetValue = null;
            hideRemainingAnnualBalance = false;
            viewPagerPaddingBottom = 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelRequestsAreEnabledGetValue = false;
            viewModelCurrentPlanIsPresent = false;
            viewModelCurrentPlanDataGetValue = null;
        }

        // Each view update is guarded by the same mask as the read that produced its value, so
        // only views whose sources changed are touched.
        if ((dirtyFlags & 0x62L) != 0) {
            this.bottomSheet.setPlan(viewModelCurrentPlanDataGetValue);
            BindingAdapters.bindVisible(this.bottomSheet.getRoot(), viewModelCurrentPlanIsPresent);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.viewPager, viewPagerPaddingBottom);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.bottomSheet.setHideRemainingAnnualBalance(hideRemainingAnnualBalance);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.bottomSheet.setHolidayPlanData(viewModelHolidayPlanDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.bindVisible(this.floatingButton, androidxDatabindingViewDataBindingSafeUnboxViewModelRequestsAreEnabledGetValue);
        }
        // Runs the bottom sheet's pending bindings now, after its new values are set, rather than
        // leaving them for its own scheduled pass.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): viewModel.currentPlan
        flag 2 (0x4L): viewModel.requestsAreEnabled
        flag 3 (0x8L): viewModel.holidayPlanData
        flag 4 (0x10L): viewModel.holidayPlanRequest
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.currentPlan.value != null ? 200 : 0
        flag 8 (0x100L): viewModel.currentPlan.value != null ? 200 : 0
    flag mapping end*/
}
