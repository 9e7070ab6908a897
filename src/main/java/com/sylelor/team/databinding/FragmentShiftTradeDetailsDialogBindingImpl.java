/*
 * Concrete binding that keeps the shift details views in step with a ShiftDetailsDialogViewModel.
 * setViewModel and the LiveData change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads the model's job titles and
 * loading LiveData, and updates only the views that depend on the flagged inputs. Local field slot
 * 0 tracks job titles and slot 1 tracks loading, and both are re-registered on each rebind so a
 * replaced model's LiveData stops driving the views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.shifttrade.sheets.details.ShiftDetailsDialogViewModel;
import com.sylelor.team.views.ui.JobTitlesPortionsFlexLayout;

import java.util.List;
import com.sylelor.team.BR;

public class FragmentShiftTradeDetailsDialogBindingImpl extends FragmentShiftTradeDetailsDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final FrameLayout rootFrame;

    private final LinearLayout contentContainer;

    /**
     * Receives the job titles list and the time-portion flag in executeBindings.
     */
    private final JobTitlesPortionsFlexLayout jobTitlesView;

    /**
     * Shown while loading is true. contentContainer gets the opposite visibility.
     */
    private final ProgressBar loadingIndicator;
    // Bits: 1 job titles, 2 loading state, 4 view model, 8 full rebind
    private long dirtyFlags = -1;

    static {
        // Maps view ids to binding slots 6 to 17. Slots 0 to 5 are the tagged views whose tags the
        // constructor clears.
        viewsWithIds.put(2131362300, 6);
        viewsWithIds.put(2131363899, 7);
        viewsWithIds.put(2131363898, 8);
        viewsWithIds.put(2131363456, 9);
        viewsWithIds.put(2131363458, 10);
        viewsWithIds.put(2131363385, 11);
        viewsWithIds.put(2131363334, 12);
        viewsWithIds.put(2131364428, 13);
        viewsWithIds.put(2131364425, 14);
        viewsWithIds.put(2131364427, 15);
        viewsWithIds.put(2131362810, 16);
        viewsWithIds.put(com.sylelor.team.R.id.portion_layout, 17);
    }

    public FragmentShiftTradeDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 18 slots, covering every index from 0 to 17 that the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private FragmentShiftTradeDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the slot ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2, (ImageButton) bindings[6], (View) bindings[2], (Guideline) bindings[16], (LinearLayout) bindings[3], (ConstraintLayout) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[14], (TextView) bindings[15], (TextView) bindings[13], (LinearLayout) bindings[17]);
        divider.setTag(null);
        jobTitlesContainer.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        contentContainer = (LinearLayout) bindings[1];
        contentContainer.setTag(null);
        jobTitlesView = (JobTitlesPortionsFlexLayout) bindings[4];
        jobTitlesView.setTag(null);
        loadingIndicator = (ProgressBar) bindings[5];
        loadingIndicator.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings runs every branch, including
        // setShowTimePortion.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 8 is in every mask that
            // executeBindings tests and so alone triggers all updates.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for job titles and 1 for
        // loading. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onJobTitlesChanged((LiveData) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onJobTitlesChanged(LiveData liveData, int fieldId) {
        // The data binding runtime reports LiveData changes with field id 0, so any other id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showRetryButton == variableId) {
            setViewModel((ShiftDetailsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShiftDetailsDialogViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 4 makes executeBindings re-read both LiveData fields from the new model, even when
        // it is null.
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Notifies property listeners on this binding, then schedules a rebind instead of binding
        // at once.
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change flagged while this pass
            // runs stays set for the next pass instead of being lost.
            pendingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ShiftDetailsDialogViewModel viewModel = this.viewModel;
        boolean isLoadingViewModelGetLoadingGetValue = false;
        boolean viewModelJobTitlesGetValueIsNotNull = false;
        boolean notLoading = false;
        LiveData viewModelJobTitles = null;
        List viewModelJobTitlesGetValue = null;
        LiveData viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;

        // 15 covers all four bits. When none is set, nothing is read.
        if ((pendingFlags & 15) != 0) {

            // 13 combines the job titles, view model and full-rebind bits. For example, a job
            // titles change sets 1, and since 1 & 13 is nonzero while 1 & 14 is zero, only the job
            // title views are touched.
            if ((pendingFlags & 13) != 0) {

                if (viewModel != null) {
                    viewModelJobTitles = viewModel.getJobTitles();
                }
                // Registers this LiveData in slot 0 in place of any earlier one. When the model is
                // null, null is passed and the previous observation is dropped.
                updateLiveDataRegistration(0, viewModelJobTitles);

                if (viewModelJobTitles != null) {
                    viewModelJobTitlesGetValue = (List) viewModelJobTitles.getValue();
                }

                // A null model, a null LiveData and a null list all end as false here, which hides
                // the divider and the job titles container below.
                viewModelJobTitlesGetValueIsNotNull = viewModelJobTitlesGetValue != null;
            }
            // 14 combines the loading, view model and full-rebind bits. setViewModel's bit 4
            // passes both this test and the job titles test.
            if ((pendingFlags & 14) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no loading value the content
                // is shown and the indicator hidden.
                isLoadingViewModelGetLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                notLoading = ViewDataBinding.safeUnbox(!isLoadingViewModelGetLoadingGetValue);
            }
        }
        if ((pendingFlags & 13) != 0) {
            BindingAdapters.bindVisible(this.divider, viewModelJobTitlesGetValueIsNotNull);
            BindingAdapters.bindVisible(this.jobTitlesContainer, viewModelJobTitlesGetValueIsNotNull);
            // Receives null when no list is available.
            this.jobTitlesView.setJobTitles(viewModelJobTitlesGetValue);
        }
        if ((pendingFlags & 14) != 0) {
            BindingAdapters.bindVisible(this.contentContainer, notLoading);
            BindingAdapters.bindVisible(this.loadingIndicator, isLoadingViewModelGetLoadingGetValue);
        }
        // Only a full rebind sets the time-portion flag, so it is applied after invalidateAll but
        // not on model or LiveData changes.
        if ((pendingFlags & 8) != 0) {
            this.jobTitlesView.setShowTimePortion(true);
        }
    }
}
