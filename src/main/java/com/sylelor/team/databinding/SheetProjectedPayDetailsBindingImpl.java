/*
 * Fills the projected pay details sheet from a TimesheetData, a label and a showTotal switch, and
 * drives two included pay item rows. Setters record their input in mDirtyFlags (0x1 label, 0x2
 * timesheet, 0x4 showTotal, with 0x8 meaning everything) and request a rebind. executeBindings
 * snapshots those bits and derives totals, duration strings and visibility only for what changed.
 * It pushes the results into ProjectedPayLayout, the pay items and labelView, then runs the
 * included bindings. The included rows are invalidated and checked for pending work together with
 * this binding.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.utils.DatesUtil;
import com.sylelor.team.BR;

public class SheetProjectedPayDetailsBindingImpl extends SheetProjectedPayDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // The array size 9 covers slots 0 to 8. setIncludes places the two included pay item
        // layouts under slot 2, the summary LinearLayout, at slots 5 and 6, which mapBindings
        // fills with their binding objects rather than views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(2
            , new String[] {"timesheet_projected_pay_item", "timesheet_projected_pay_item"}
            , new int[] {5, 6}
            , new int[] {2131559227, 2131559227});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.divider, 7);
        viewIndexMap.put(R.id.itemList, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;
    @NonNull
    private final android.widget.LinearLayout summaryLayout;
    @NonNull
    private final TimesheetProjectedPayItemBinding firstPayItem;
    @NonNull
    private final TimesheetProjectedPayItemBinding secondPayItem;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout payLayout;

    public SheetProjectedPayDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }
    private SheetProjectedPayDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.sylelor.team.views.ui.projectedpay.ProjectedPayLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[2];
        this.summaryLayout.setTag(null);
        this.firstPayItem = (com.sylelor.team.databinding.TimesheetProjectedPayItemBinding) bindings[5];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.firstPayItem);
        this.secondPayItem = (com.sylelor.team.databinding.TimesheetProjectedPayItemBinding) bindings[6];
        setContainedBinding(this.secondPayItem);
        this.payLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.payLayout.setTag(null);
        this.projectedPayLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes every block in executeBindings run, including the one that sets
                // the two row names. The included rows are invalidated too, so their own views
                // refresh.
                mDirtyFlags = 0x8L;
        }
        firstPayItem.invalidateAll();
        secondPayItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts, because those rows only execute when this
        // binding's executeBindings calls executeBindingsOn.
        if (firstPayItem.hasPendingBindings()) {
            return true;
        }
        if (secondPayItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids map as follows: showTotalProjectedPay feeds showTotal, timesheetData
        // feeds timesheet, and timesheetDate feeds label. Passing null for showTotalProjectedPay
        // throws NullPointerException when the cast unboxes it.
        if (BR.showTotalProjectedPay == variableId) {
            setShowTotal((boolean) variable);
        }
        else if (BR.timesheetData == variableId) {
            setTimesheet((com.sylelor.team.timesheet.models.TimesheetData) variable);
        }
        else if (BR.timesheetDate == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTotal(boolean ShowTotal) {
        this.showTotal = ShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setTimesheet(@Nullable com.sylelor.team.timesheet.models.TimesheetData Timesheet) {
        this.timesheet = Timesheet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        com.sylelor.team.timesheet.models.TimesheetData timesheet = this.timesheet;
        boolean showTotal = this.showTotal;
        java.lang.Double overtimeProjectedPay = null;
        java.lang.Double projectedDifferentialPay = null;
        java.lang.Double projectedShiftExtraPay = null;
        java.lang.Double regularProjectedPay = null;
        java.lang.Double totalProjectedPay = null;
        java.lang.String scheduledTimeText = null;
        java.lang.String workedTimeText = null;
        boolean timesheetShowDifferentialPay = false;
        boolean showDifferentialPay = false;
        boolean showPayLayout = false;

        // 0xa is the timesheet bit plus the full-rebind bit. When timesheet is null, every pay
        // value stays null and both durations are formatted from 0.
        if ((dirtyFlags & 0xaL) != 0) {
                long scheduledTime = 0;
                long workedTime = 0;

                if (timesheet != null) {
                    projectedDifferentialPay = timesheet.getTotalDifferentialPay();
                    regularProjectedPay = timesheet.getTotalRegularProjectedPay();
                    workedTime = timesheet.getTotalWorkedHours();
                    projectedShiftExtraPay = timesheet.getTotalProjectedShiftExtraPay();
                    totalProjectedPay = timesheet.getTotalProjectedPay();
                    scheduledTime = timesheet.getTotalScheduledHours();
                    overtimeProjectedPay = timesheet.getTotalOvertimeProjectedPay();
                    timesheetShowDifferentialPay = timesheet.hasDifferentialPay();
                }

                workedTimeText = DatesUtil.formatSecondsAsDuration(workedTime);
                scheduledTimeText = DatesUtil.formatMillisAsDuration(scheduledTime);
        }
        // 0xe covers timesheet, showTotal and full rebind. The local bits 0x10 (showTotal false)
        // and 0x20 (showTotal true) only choose a branch within this pass and are never stored
        // back into mDirtyFlags.
        if ((dirtyFlags & 0xeL) != 0) {

                if (showTotal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // 0x10 marks that showTotal is off, so the differential pay flag decides visibility
                if ((dirtyFlags & 0x10L) != 0) {

                        if (timesheet != null) {
                            showDifferentialPay = timesheet.hasDifferentialPay();
                        }
                }
                else {
                        // When showTotal is true, this copies the value read in the 0xa block. If
                        // only showTotal changed (flags 0x4), that block did not run, and the
                        // value here is false.
                        showDifferentialPay = timesheetShowDifferentialPay;
                }

                // Example: setShowTotal(false) with a timesheet whose hasDifferentialPay is true
                // gives flags 0x4, so showDifferentialPay and showPayLayout are both true. If
                // hasDifferentialPay is false, showPayLayout is false.
                if (showTotal) {
                        showPayLayout = true;
                }
                else {
                        showPayLayout = showDifferentialPay;
                }
        }
        // Row names come from string resources and are set only on a full rebind, since no input
        // changes them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstPayItem.setName(getRoot().getResources().getString(2132019748));
            this.secondPayItem.setName(getRoot().getResources().getString(2132020285));
        }
        // showDifferentialPay reaches ProjectedPayLayout only when the timesheet or a full rebind
        // is dirty. A change to showTotal alone affects payLayout visibility below but not this
        // setting.
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstPayItem.setValue(scheduledTimeText);
            this.secondPayItem.setValue(workedTimeText);
            this.projectedPayLayout.setOvertimeProjectedPay(overtimeProjectedPay);
            this.projectedPayLayout.setProjectedDifferentialPay(projectedDifferentialPay);
            this.projectedPayLayout.setProjectedShiftExtraPay(projectedShiftExtraPay);
            this.projectedPayLayout.setRegularProjectedPay(regularProjectedPay);
            this.projectedPayLayout.setShowProjectedDifferentialPay(showDifferentialPay);
            this.projectedPayLayout.setTotalProjectedPay(totalProjectedPay);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for the same 0xe bits that computed showPayLayout, so the value passed never
            // comes from a skipped computation.
            BindingAdapters.bindVisible(this.payLayout, showPayLayout);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.projectedPayLayout.setShowTotalProjectedPay(showTotal);
        }
        // 0x9 is the label bit plus full rebind; a null label is handed to setText unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        // The included rows run last, so the names and values set above reach their views in this
        // same pass.
        executeBindingsOn(firstPayItem);
        executeBindingsOn(secondPayItem);
    }
}
