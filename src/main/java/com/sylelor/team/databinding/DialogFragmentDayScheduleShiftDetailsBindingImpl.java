/*
 * Binds one shift item and a view model to a layout that includes two nested bindings. Setting the
 * shift passes it to the employee-info binding and passes its user name to the header's title.
 * Setting the view model subscribes to its allowOfferDrop LiveData and drives the edit button's
 * visibility from that value. Each pass ends by running the nested bindings' own pending work, and
 * lifecycle owner, invalidation and pending checks are forwarded to them as well.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.schedule.details.ShiftDetailsViewModel;
import com.sylelor.team.schedule.model.ScheduleShiftItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class DialogFragmentDayScheduleShiftDetailsBindingImpl extends DialogFragmentDayScheduleShiftDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Slot 0, the root, includes the header layout into slot 3, and slot
        // 1, the inner LinearLayout, includes the employee info layout into slot 4. The two int
        // arrays give each included slot and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"shift_details_header_layout"}, new int[]{3}, new int[]{2131559210});
        sIncludes.setIncludes(1, new String[]{"shift_details_employee_info_layout"}, new int[]{4}, new int[]{2131559209});
        sViewsWithIds = new SparseIntArray();
        // The scroll view goes to slot 5 and two more ids go to slots 6 and 7, which the
        // constructor casts to the delete and action buttons.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(2131363405, 6);
        sViewsWithIds.put(2131364134, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public DialogFragmentDayScheduleShiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDayScheduleShiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed slots: 0 for the employee info binding, 1 for the view model's
        // LiveData and 2 for the header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.sylelor.team.databinding.ShiftDetailsEmployeeInfoLayoutBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.sylelor.team.databinding.ShiftDetailsHeaderLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.editButton.setTag(null);
        // Links each nested binding to this one as its parent.
        setContainedBinding(this.employeeInfoLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is tested by both view updates in executeBindings. The nested bindings
                // are invalidated too, since their views are refreshed by their own passes.
                mDirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        employeeInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because executeBindings
        // runs both of them.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (employeeInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested bindings observe their LiveData with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        employeeInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the object registered in that slot. Each handler reacts only to
        // fieldId 0 and returns whether it marked anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeInfo((com.sylelor.team.databinding.ShiftDetailsEmployeeInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeHeader((com.sylelor.team.databinding.ShiftDetailsHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeInfo(com.sylelor.team.databinding.ShiftDetailsEmployeeInfoLayoutBinding EmployeeInfo, int fieldId) {
        // Bits 0x1 and 0x4 (set for the nested bindings) are in neither mask that executeBindings
        // tests, so they only make the binding pending. The nested views are refreshed by
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData ViewModelData, int fieldId) {
        // A new value in the allowOfferDrop LiveData sets 0x2, which the 0x32 mask picks up to
        // recompute the edit button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.sylelor.team.databinding.ShiftDetailsHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.shift feeds setShiftItem and BR.viewModel feeds setViewModel; any other id returns
        // false.
        if (BR.shift == variableId) {
            setShiftItem((ScheduleShiftItem) variable);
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
    public void setShiftItem(ScheduleShiftItem ShiftItem) {
        this.mShiftItem = ShiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ShiftDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllowOfferDrop = null;
        java.lang.Boolean viewModelAllowOfferDrop = null;
        com.sylelor.team.schedule.model.ScheduleShiftItem shiftItem = mShiftItem;
        java.lang.String shiftItemNickname = null;
        androidx.lifecycle.LiveData viewModelAllowOfferDrop1 = null;
        com.sylelor.team.schedule.details.ShiftDetailsViewModel viewModel = mViewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllowOfferDrop1 = false;

        // Bit 0x8 or 0x20 triggers this step. A null shift leaves the user name null, and that
        // null is what the header then receives as its title.
        if ((dirtyFlags & 0x28L) != 0) {

                if (shiftItem != null) {
                    // read shiftItem.nickname
                    shiftItemNickname = shiftItem.getUserName();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.allowOfferDrop
                viewModelAllowOfferDrop1 = viewModel.getAllowOfferDrop();
            }
            // Re-registers local slot 1 on the current LiveData, replacing any earlier
            // registration; with a null view model the slot is registered with null and nothing is
            // observed.
            updateLiveDataRegistration(1, viewModelAllowOfferDrop1);


            if (viewModelAllowOfferDrop1 != null) {
                // read viewModel.allowOfferDrop.getValue()
                viewModelAllowOfferDrop = (java.lang.Boolean) viewModelAllowOfferDrop1.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowOfferDrop.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelAllowOfferDrop = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowOfferDrop);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowOfferDrop.getValue()) == (false))
            androidxDatabindingViewDataBindingSafeUnboxViewModelAllowOfferDrop1 = !(androidxDatabindingViewDataBindingSafeUnboxViewModelAllowOfferDrop == (false));
        }
        // A missing LiveData or a null value unboxes to false. Example: a value of true gives
        // safeUnbox true, then !(true == false) is true and bindVisible receives true for the edit
        // button; a null value passes false.
        if ((dirtyFlags & 0x32L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.editButton, androidxDatabindingViewDataBindingSafeUnboxViewModelAllowOfferDrop1);
        }
        // The nested bindings receive their new values before they are executed below, so their
        // views reflect this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.employeeInfoLayout.setShift(shiftItem);
            this.headerLayout.setTitle(shiftItemNickname);
        }
        // Runs the nested bindings' pending work on every pass, whether or not this binding
        // changed anything.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(employeeInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeeInfoLayout
        flag 1 (0x2L): viewModel.allowOfferDrop
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): shiftItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
