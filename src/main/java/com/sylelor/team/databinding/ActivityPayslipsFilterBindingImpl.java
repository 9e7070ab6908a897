/*
 * Binds the payslip filter screen to a PayslipsFilterViewModel, so that the formatted start and
 * end date LiveData become the subtitles of two included filter rows, with one fallback string
 * when a date is missing. Observed LiveData and row changes set bits in mDirtyFlags through
 * onFieldChange; setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes a
 * snapshot of those bits, clears them, re-reads only the affected dates and pushes titles, enabled
 * state and subtitles. The two row bindings are invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.payslips.fillter.PayslipsFilterViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityPayslipsFilterBindingImpl extends ActivityPayslipsFilterBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 1, the rows LinearLayout, hosts the start-date row include in
        // slot 2 and the end-date row in slot 3, and the two buttons found by id take slots 4 and
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[] {"task_filter_row_layout", "task_filter_row_layout"},
            new int[] {2, 3},
            new int[] {com.sylelor.team.R.layout.task_filter_row_layout, com.sylelor.team.R.layout.task_filter_row_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362066, 4);
        sViewsWithIds.put(com.sylelor.team.R.id.reset_button, 5);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout rowsLayout;

    public ActivityPayslipsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayslipsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 for the end-date LiveData, 1 for the end row, 2 for the
        // start-date LiveData and 3 for the start row.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[4]
            , (TaskFilterRowLayoutBinding) bindings[3]
            , (TaskFilterRowLayoutBinding) bindings[2]
            , (MaterialButton) bindings[5]
            );
        /**
         * Set views initial states.
         */
        setContainedBinding(this.endDateRow);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowsLayout = (LinearLayout) bindings[1];
        this.rowsLayout.setTag(null);
        setContainedBinding(this.startDateRow);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x20 set, so the first pass sets the row titles and
        // enabled state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (startDateRow.hasPendingBindings()) {
            return true;
        }
        if (endDateRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in every mask that executeBindings tests, so assigning it alone forces
            // every value to be recomputed.
            mDirtyFlags = 0x20L;
        }
        startDateRow.invalidateAll();
        endDateRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handlers return true only for BR._all. The row bits 0x2 and 0x8 fall outside every mask,
        // so row changes only mark the binding pending.
        switch (localFieldId) {
            case 0 :
                return onChangeEndDateData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeEndDateRow((com.sylelor.team.databinding.TaskFilterRowLayoutBinding) object, fieldId);
            case 2 :
                return onChangeStartDateData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeStartDateRow((com.sylelor.team.databinding.TaskFilterRowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndDateData(androidx.lifecycle.LiveData EndDateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDateRow(com.sylelor.team.databinding.TaskFilterRowLayoutBinding EndDateRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDateData(androidx.lifecycle.LiveData StartDateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDateRow(com.sylelor.team.databinding.TaskFilterRowLayoutBinding StartDateRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startDateRow.setLifecycleOwner(lifecycleOwner);
        endDateRow.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.payslips.fillter.PayslipsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.payslips.fillter.PayslipsFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31 and 0x34 masks, so a new view model re-reads both dates but
            // does not set the titles again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock so that a change arriving mid-bind sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.payslips.fillter.PayslipsFilterViewModel viewModel = this.mViewModel;
        java.lang.String endDateText = null;
        java.lang.String endDateValue;
        boolean endDateMissing;
        java.lang.String startDateValue;
        boolean startDateMissing;

        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData endDateData;
                if (viewModel != null) {
                    endDateData = viewModel.getFormattedEndDate();
                } else {
                    endDateData = null;
                }
                updateLiveDataRegistration(0, endDateData);
                if (endDateData != null) {
                    endDateValue = (String) endDateData.getValue();
                } else {
                    endDateValue = null;
                }
                // Only null counts as missing, and that includes a null view model or LiveData.
                // Branch bit 0x200 marks a missing end date and 0x100 a present one.
                endDateMissing = endDateValue == null;
                if (endDateMissing) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                endDateMissing = false;
                endDateValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData startDateData;
                if (viewModel != null) {
                    startDateData = viewModel.getFormattedStartDate();
                } else {
                    startDateData = null;
                }
                updateLiveDataRegistration(2, startDateData);
                if (startDateData != null) {
                    startDateValue = (String) startDateData.getValue();
                } else {
                    startDateValue = null;
                }
                // Same test for the start date, with branch bit 0x80 for missing and 0x40 for
                // present; these bits stay in the local copy only.
                startDateMissing = startDateValue == null;
                if (startDateMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                startDateValue = null;
                startDateMissing = false;
            }
        } else {
            startDateValue = null;
            endDateValue = null;
            startDateMissing = false;
            endDateMissing = false;
        }

        // a missing date falls back to the same resource string for both rows
        if ((dirtyFlags & 0x34L) != 0) {
            // For example, a null start date becomes the fallback string, while a formatted value
            // passes through unchanged.
            if (startDateMissing) {
                startDateValue = getRoot().getResources().getString(2132018769);
            }
        } else {
            startDateValue = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The end date gets the same fallback resource as the start date.
            endDateText = endDateMissing ? getRoot().getResources().getString(2132018769) : endDateValue;
        }
        // The titles and enabled state are fixed, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
                this.endDateRow.setTitle(getRoot().getResources().getString(2132020088));
                this.endDateRow.setEnabled(true);
                this.startDateRow.setTitle(getRoot().getResources().getString(2132018763));
                this.startDateRow.setEnabled(true);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.endDateRow.setSubtitle(endDateText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.startDateRow.setSubtitle(startDateValue);
        }
        // The rows execute after their titles and subtitles are set, so they show this pass's
        // values.
        ViewDataBinding.executeBindingsOn(this.startDateRow);
        ViewDataBinding.executeBindingsOn(this.endDateRow);
    }

    // dirty flag: 0x1..0x8 observed fields, 0x10 view model, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
