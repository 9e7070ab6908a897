/*
 * Binds a shift-details dialog. Three included child bindings (header, employee info, content), a
 * progress bar and a scroll view are fed from a ScheduleShiftItem, a loading flag and a
 * ShiftDetailsViewModel whose five LiveData<Boolean> values are observed. Each setter or observed
 * change ORs one bit into mDirtyFlags and requests a rebind. executeBindings then snapshots the
 * bits, recomputes only the outputs whose mask overlaps them, hands the results to the children
 * and runs the children's bindings in the same pass. Invalidation, pending-work checks and the
 * lifecycle owner are forwarded to all three children.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.schedule.details.ShiftDetailsViewModel;
import com.sylelor.team.schedule.model.ScheduleShiftItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class DialogFragmentWeekScheduleShiftDetailsBindingImpl extends DialogFragmentWeekScheduleShiftDetailsBinding  {

    /**
     * Include table for mapBindings. The root (slot 0) holds the header in slot 4, and the footer
     * (slot 2) holds employee info and content in slots 5 and 6, giving a seven-entry bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"shift_details_header_layout"}, new int[] {4}, new int[] { R.layout.shift_details_header_layout});
        sIncludes.setIncludes(2, new String[] {"shift_details_employee_info_layout", "shift_details_content_layout"},
            new int[] {5, 6},
            new int[] {R.layout.shift_details_employee_info_layout, R.layout.shift_details_content_layout});
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1, 0x2 and 0x80 mark changes in the content, employee-info and header
     * children; 0x4 to 0x40 mark the five observed LiveData values; 0x100 the loading flag, 0x200
     * the shift item, 0x400 the view model. 0x800 is the invalidate-all bit, and every mask in
     * executeBindings contains it. The -1 start value is replaced by 0x800 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout footerLayout;

    public DialogFragmentWeekScheduleShiftDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentWeekScheduleShiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves eight local field ids, matching onFieldChange cases 0 to 7. Slots: 0 root, 1
        // scroll view, 2 footer, 3 progress bar, 4 header, 5 employee info, 6 content.
        super(bindingComponent, root, 8
            , (com.sylelor.team.databinding.ShiftDetailsEmployeeInfoLayoutBinding) bindings[5]
            , (ProgressBar) bindings[3]
            , (NestedScrollView) bindings[1]
            , (com.sylelor.team.databinding.ShiftDetailsContentLayoutBinding) bindings[6]
            , (com.sylelor.team.databinding.ShiftDetailsHeaderLayoutBinding) bindings[4]
            );
        // Links each included binding to this one, so a child's rebind requests go through this
        // binding. The tag clearing below releases the tags mapBindings used to find each view.
        setContainedBinding(this.employeeInfoLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.contentScrollView.setTag(null);
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        headerLayout.invalidateAll();
        employeeInfoLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (employeeInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        employeeInfoLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((com.sylelor.team.databinding.ShiftDetailsContentLayoutBinding) object, fieldId);
            case 1 :
                return onEmployeeInfoChanged((com.sylelor.team.databinding.ShiftDetailsEmployeeInfoLayoutBinding) object, fieldId);
            case 2 :
                return onFirstLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onSecondLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onThirdLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onFourthLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onFifthLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onHeaderChanged((com.sylelor.team.databinding.ShiftDetailsHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its one bit only for field id 0 and returns true to schedule a rebind;
     * other field ids are ignored. Employee info maps to 0x2.
     */
    private boolean onEmployeeInfoChanged(com.sylelor.team.databinding.ShiftDetailsEmployeeInfoLayoutBinding O_Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentChanged(com.sylelor.team.databinding.ShiftDetailsContentLayoutBinding O_Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(com.sylelor.team.databinding.ShiftDetailsHeaderLayoutBinding O_Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFifthLiveDataChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 (offer drop) sets 0x4. Slots 3 to 6 set 0x8, 0x10, 0x20 and 0x40 in that order, each
     * matching the mask executeBindings uses to re-read that LiveData.
     */
    private boolean onFirstLiveDataChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdLiveDataChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFourthLiveDataChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shift == variableId) {
            setShiftItem((ScheduleShiftItem) variable);
        }
        else if (BR.showJobTitleTimePortion == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShiftDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftItem(ScheduleShiftItem shiftItem) {
        this.mShiftItem = shiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ShiftDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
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
        java.lang.Boolean viewModelCanOfferDrop = null;
        java.lang.Boolean viewModelLoading = null;
        java.lang.String shiftItemFormattedFullDate = null;
        java.lang.Boolean viewModelCanAddEditReason = null;
        java.lang.Boolean viewModelCanOfferShift = null;
        java.lang.Boolean viewModelCanOfferPartialShift = null;
        boolean expanded = this.mLoading;
        boolean viewModelLoadingUnboxed = false;
        boolean viewModelNotLoading = false;
        com.sylelor.team.schedule.model.ScheduleShiftItem shiftItem = this.mShiftItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanOfferDrop2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanAddEditReason2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanOfferShift2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanOfferPartialShift2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading2 = null;
        com.sylelor.team.schedule.details.ShiftDetailsViewModel viewModel = this.mViewModel;
        boolean viewModelIsTeamShift = false;

        // Example: after setShiftItem only 0x200 is set. 0x200 & 0xa00 is non-zero, so the date is
        // formatted by DatesUtil, while 0x200 & 0xc04 is zero and every view-model block is
        // skipped. A null item leaves the title null.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (shiftItem != null) {
                    // read shiftItem.formattedFullDate()
                    shiftItemFormattedFullDate = com.sylelor.team.utils.DatesUtil.formatDate(shiftItem.getStartDate(), "EEEE, MMM dd, yyyy");
                }
        }
        // Runs when the view model changes or the observed value fires. Registering the returned
        // LiveData in slot 2 makes the binding track whichever LiveData the current view model
        // supplies. A null value stays null and is passed to the child unchanged.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canOfferDrop
                    viewModelCanOfferDrop2 = viewModel.getAllowOfferDrop();
                }
                updateLiveDataRegistration(2, viewModelCanOfferDrop2);

                if (viewModelCanOfferDrop2 != null) {
                    // read viewModel.canOfferDrop.getValue()
                    viewModelCanOfferDrop = viewModelCanOfferDrop2.getValue();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canAddEditReason
                    viewModelCanAddEditReason2 = viewModel.getCanAddEditReason();
                }
                updateLiveDataRegistration(3, viewModelCanAddEditReason2);

                if (viewModelCanAddEditReason2 != null) {
                    // read viewModel.canAddEditReason.getValue()
                    viewModelCanAddEditReason = viewModelCanAddEditReason2.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canOfferShift
                    viewModelCanOfferShift2 = viewModel.getCanOfferFullShift();
                }
                updateLiveDataRegistration(4, viewModelCanOfferShift2);

                if (viewModelCanOfferShift2 != null) {
                    // read viewModel.canOfferShift.getValue()
                    viewModelCanOfferShift = viewModelCanOfferShift2.getValue();
                }
        }
        // isTeamSchedule is a plain call, not a LiveData, so it is re-read only when the view
        // model is set or everything is invalidated. It stays false without a view model.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTeamShift
                    viewModelIsTeamShift = viewModel.isTeamSchedule();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canOfferPartialShift
                    viewModelCanOfferPartialShift2 = viewModel.getCanOfferPartialShift();
                }
                updateLiveDataRegistration(5, viewModelCanOfferPartialShift2);

                if (viewModelCanOfferPartialShift2 != null) {
                    // read viewModel.canOfferPartialShift.getValue()
                    viewModelCanOfferPartialShift = viewModelCanOfferPartialShift2.getValue();
                }
        }
        // safeUnbox turns null into false, so with no view model or no loading value the progress
        // bar is hidden and the scroll view shown. The unboxed value drives those two views; the
        // boxed value, possibly null, goes to the header.
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading2 = viewModel.getLoading();
                }
                updateLiveDataRegistration(6, viewModelLoading2);

                if (viewModelLoading2 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = viewModelLoading2.getValue();
                }

                viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoading);
                viewModelNotLoading = ViewDataBinding.safeUnbox(!viewModelLoadingUnboxed);
        }

        // The children receive the item even when it is null.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.employeeInfoLayout.setShift(shiftItem);
            this.contentLayout.setShift(shiftItem);
            this.headerLayout.setTitle(shiftItemFormattedFullDate);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // the progress bar shows while loading, the scroll view otherwise
            BindingAdapters.bindVisible(this.progressBar, viewModelLoadingUnboxed);
            BindingAdapters.bindVisible(this.contentScrollView, viewModelNotLoading);
            this.headerLayout.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.contentLayout.setTeamShift(viewModelIsTeamShift);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.contentLayout.setCanAddEditReason(viewModelCanAddEditReason);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.contentLayout.setCanOfferDrop(viewModelCanOfferDrop);
        }
        // Uses the dialog's own loading field, not the view model's loading LiveData, so it reacts
        // only to setLoading or invalidation.
        if ((dirtyFlags & 0x900L) != 0) {

            this.contentLayout.setExpanded(expanded);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.contentLayout.setCanOfferShift(viewModelCanOfferShift);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.contentLayout.setCanOfferPartialShift(viewModelCanOfferPartialShift);
        }
        // Runs the children's pending bindings now, so the values set above appear in this pass
        // rather than in a later one of their own.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(employeeInfoLayout);
        ViewDataBinding.executeBindingsOn(contentLayout);
    }
}
