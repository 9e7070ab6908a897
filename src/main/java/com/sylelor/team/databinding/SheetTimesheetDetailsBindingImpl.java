/*
 * Binds one TimeSheetItem into the timesheet-details sheet and keeps ten included bindings in
 * step. All state lives in the mDirtyFlags bit set: setTimesheetItem, invalidateAll and change
 * callbacks from the includes each OR in a bit and ask for a rebind. executeBindings later
 * snapshots and clears those bits under the lock, reads the item once, and writes only the groups
 * of views whose bits are set. The static tables let mapBindings find views and includes inside
 * the inflated root; the constructor then hands those array entries to the parent and registers
 * each include. Every pass ends by running the pending bindings of all ten includes.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.timesheet.models.TimeSheetItem;
import com.sylelor.team.views.ui.projectedpay.ProjectedPayLayout;

public class SheetTimesheetDetailsBindingImpl extends SheetTimesheetDetailsBinding {

    /**
     * Tells mapBindings which include tags sit under which parent index and at which array slots
     * their bindings land.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root scroll view at slot 0; it is kept here because no public field refers to it.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x800
     * before any pass runs. Bits 0x1 to 0x200 mark changes in the ten includes, 0x400 marks a new
     * item and 0x800 a full refresh. Bits 0x1000 to 0x8000 are set only on the local copy inside
     * executeBindings, to record its branches.
     */
    private long mDirtyFlags = -1L;

    static {
        // 32 is the size of the bindings array. Every index used below, 0 to 31, must stay under
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Parent index 3 holds three item rows and the missed-shift layout at slots 8, 9, 10 and
        // 17; the name, slot and layout arrays must stay the same length and in matching order.
        sIncludes.setIncludes(3,
                new String[]{"timesheet_item_layout", "timesheet_item_layout", "timesheet_item_layout",
                        "layout_missed_shift"}, new int[]{8, 9, 10, 17},
                new int[]{R.layout.timesheet_item_layout, R.layout.timesheet_item_layout, R.layout.timesheet_item_layout,
                        R.layout.layout_missed_shift});
        // Same pattern for the other two containers: index 5 owns slots 11 to 13 and index 6 owns
        // 14 to 16.
        sIncludes.setIncludes(5,
                new String[]{"timesheet_item_layout", "timesheet_item_layout", "timesheet_item_layout"},
                new int[]{11, 12, 13}, new int[]{R.layout.timesheet_item_layout, R.layout.timesheet_item_layout, R.layout.timesheet_item_layout});
        sIncludes.setIncludes(6,
                new String[]{"timesheet_item_layout", "timesheet_item_layout", "timesheet_item_layout"},
                new int[]{14, 15, 16}, new int[]{R.layout.timesheet_item_layout, R.layout.timesheet_item_layout, R.layout.timesheet_item_layout});
        // Maps view ids that carry no binding expression to fixed slots 18 to 31, so mapBindings
        // returns them by id in the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer_view, 18);
        sViewsWithIds.put(R.id.title_text, 19);
        sViewsWithIds.put(R.id.status_icon, 20);
        sViewsWithIds.put(R.id.subtitle_text, 21);
        sViewsWithIds.put(R.id.expand_icon, 22);
        sViewsWithIds.put(R.id.header_layout, 23);
        sViewsWithIds.put(R.id.total_text, 24);
        sViewsWithIds.put(R.id.bottom_divider, 25);
        sViewsWithIds.put(R.id.actions_container, 26);
        sViewsWithIds.put(R.id.note_text, 27);
        sViewsWithIds.put(R.id.entries_recycler, 28);
        sViewsWithIds.put(R.id.status_text, 29);
        sViewsWithIds.put(R.id.shift_color_view, 30);
        sViewsWithIds.put(R.id.shift_color_icon, 31);
    }

    /**
     * mapBindings walks root once and fills a 32-slot array by index; the private constructor
     * below unpacks that array.
     */
    public SheetTimesheetDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private SheetTimesheetDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The value 10 is the number of local observable slots, matching the ten cases in
        // onFieldChange. The casts assume the inflated layout puts the right view type at each
        // slot; if it does not, construction fails here with ClassCastException.
        super(bindingComponent, root, 10, (TimesheetItemLayoutBinding) bindings[10],
                (ImageView) bindings[2], (View) bindings[18], (View) bindings[25],
                (LinearLayout) bindings[3], (LayoutMissedShiftBinding) bindings[17],
                (TimesheetItemLayoutBinding) bindings[14], (LinearLayout) bindings[6],
                (TimesheetItemLayoutBinding) bindings[15], (TextView) bindings[27],
                (ProjectedPayLayout) bindings[7], (TimesheetItemLayoutBinding) bindings[8],
                (TextView) bindings[4], (ImageView) bindings[23], (ConstraintLayout) bindings[22],
                (TextView) bindings[24], (View) bindings[21],
                (TimesheetItemLayoutBinding) bindings[13], (TimesheetItemLayoutBinding) bindings[16],
                (ConstraintLayout) bindings[20], (LinearLayout) bindings[19], (TextView) bindings[1],
                (RecyclerView) bindings[28], (TimesheetItemLayoutBinding) bindings[11],
                (LinearLayout) bindings[5], (TimesheetItemLayoutBinding) bindings[12],
                (TextView) bindings[26], (TimesheetItemLayoutBinding) bindings[9],
                (TextView) bindings[29], (View) bindings[30], (ImageView) bindings[31]);
        // setContainedBinding makes each include send its rebind requests to this binding, so one
        // pass here covers them all.
        setContainedBinding(this.itemHoursLayout);
        // Clearing the tag removes the marker the layout used to locate bound views, so the view
        // keeps no leftover tag.
        this.statusIcon.setTag(null);
        this.missedShiftContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.missedShiftLayout);
        setContainedBinding(this.breakLayout);
        this.sectionContainer.setTag(null);
        setContainedBinding(this.overtimeLayout);
        this.projectedPayView.setTag(null);
        setContainedBinding(this.payLayout);
        this.dateText.setTag(null);
        setContainedBinding(this.regularLayout);
        setContainedBinding(this.nightLayout);
        this.noteText.setTag(null);
        setContainedBinding(this.entryLayout);
        this.detailsContainer.setTag(null);
        setContainedBinding(this.extraLayout);
        setContainedBinding(this.deductionLayout);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it. invalidateAll
        // must run after every field is assigned because it calls into each include.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int version) {
        switch (localFieldId) {
            case 0:
                return onChangeMissedShiftLayout((LayoutMissedShiftBinding) object, version);
            case 1:
                return onChangePayLayout((TimesheetItemLayoutBinding) object, version);
            case 2:
                return onChangeBreakLayout((TimesheetItemLayoutBinding) object, version);
            case 3:
                return onChangeRegularLayout((TimesheetItemLayoutBinding) object, version);
            case 4:
                return onChangeOvertimeLayout((TimesheetItemLayoutBinding) object, version);
            case 5:
                return onChangeItemHoursLayout((TimesheetItemLayoutBinding) object, version);
            case 6:
                return onChangeEntryLayout((TimesheetItemLayoutBinding) object, version);
            case 7:
                return onChangeNightLayout((TimesheetItemLayoutBinding) object, version);
            case 8:
                return onChangeDeductionLayout((TimesheetItemLayoutBinding) object, version);
            case 9:
                return onChangeExtraLayout((TimesheetItemLayoutBinding) object, version);
            default:
                return false;
        }
    }

    /**
     * Reports pending work if this binding has any dirty bit or any include has pending bindings.
     * The lock covers only the read of mDirtyFlags; the include checks run outside it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.payLayout.hasPendingBindings()) {
            return true;
        }
        if (this.deductionLayout.hasPendingBindings()) {
            return true;
        }
        if (this.itemHoursLayout.hasPendingBindings()) {
            return true;
        }
        if (this.entryLayout.hasPendingBindings()) {
            return true;
        }
        if (this.extraLayout.hasPendingBindings()) {
            return true;
        }
        if (this.regularLayout.hasPendingBindings()) {
            return true;
        }
        if (this.breakLayout.hasPendingBindings()) {
            return true;
        }
        if (this.overtimeLayout.hasPendingBindings()) {
            return true;
        }
        if (this.nightLayout.hasPendingBindings()) {
            return true;
        }
        if (this.missedShiftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, leaving only 0x800; that bit also falls inside the 0xc00 item mask,
     * so item-driven views are rewritten too. Each include is invalidated, then a single rebind is
     * requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        this.payLayout.invalidateAll();
        this.deductionLayout.invalidateAll();
        this.itemHoursLayout.invalidateAll();
        this.entryLayout.invalidateAll();
        this.extraLayout.invalidateAll();
        this.regularLayout.invalidateAll();
        this.breakLayout.invalidateAll();
        this.overtimeLayout.invalidateAll();
        this.nightLayout.invalidateAll();
        this.missedShiftLayout.invalidateAll();
        requestRebind();
    }

    /**
     * These handlers react only to BR._all, a whole-binding change; any narrower property id
     * returns false and leaves the flags untouched. The bit they set makes mDirtyFlags non-zero,
     * so hasPendingBindings reports work and the next pass reaches the include through
     * executeBindingsOn.
     */
    private boolean onChangeMissedShiftLayout(LayoutMissedShiftBinding LayoutMissedShiftBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBreakLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegularLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOvertimeLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHoursLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntryLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNightLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeductionLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExtraLayout(TimesheetItemLayoutBinding TimesheetItemLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeSheetItem == variableId) {
            setTimesheetItem((TimeSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimesheetItem(@Nullable TimeSheetItem TimesheetItem) {
        this.mTimesheetItem = TimesheetItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags in one locked step, so bits set while the pass runs are kept for
     * the next pass instead of being wiped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimeSheetItem timeSheetItem = this.mTimesheetItem;
        // 0xc00 covers a new item (0x400) and a full refresh (0x800). Example: after invalidateAll
        // the flags are 0x800, and 0x800 & 0xc00 is non-zero, so both the item block and the label
        // block run. After only setTimesheetItem the flags are 0x400, so the item block runs and
        // the labels keep their earlier values.
        long itemDirtyFlags = dirtyFlags & 0xc00L;
        boolean projected = false;
        boolean zeroDeduction = false;
        double overtimeProjectedPay = 0.0D;
        boolean showProjectedDifferentialPay = false;
        boolean approved = false;
        String payTitle = null;
        Double totalProjectedPay = null;
        boolean showStatusIcon = false;
        String note = null;
        boolean showTotalProjectedPay = false;
        String date = null;
        String currency = null;
        String hours = null;
        Double projectedDifferentialPay = null;
        String pay = null;
        Double regularProjectedPay = null;
        Double projectedShiftExtraPay = null;
        if (itemDirtyFlags != 0L) {
            // With a null item every value keeps its default from above: null text, false flags
            // and 0.0 overtime pay. projected also stays false, which selects the second pay
            // title.
            if (timeSheetItem != null) {
                totalProjectedPay = timeSheetItem.getTotalAmount();
                // Approved only when there is a clock-in that is not still open.
                approved = timeSheetItem.getHasClockIn() && !timeSheetItem.isOpenClock();
                showProjectedDifferentialPay = timeSheetItem.getHasDifferentialPayment();
                note = timeSheetItem.getErrorsLookupName();
                showStatusIcon = timeSheetItem.getHasErrorOrAbsence();
                date = timeSheetItem.getDateFormatted();
                showTotalProjectedPay = timeSheetItem.getHasTotalAmount();
                overtimeProjectedPay = timeSheetItem.getTotalOvertimeAmount();
                projected = timeSheetItem.isScheduledShift();
                currency = timeSheetItem.getBrandCurrency();
                zeroDeduction = timeSheetItem.isOpenClock();
                hours = timeSheetItem.getClockTimeRange();
                projectedDifferentialPay = timeSheetItem.getDifferentialPayAmount();
                pay = TimeSheetItem.formatCurrency(timeSheetItem.getBrandCurrency(), timeSheetItem.getTotalAmount());
                regularProjectedPay = timeSheetItem.getNetShiftAmountValue();
                projectedShiftExtraPay = timeSheetItem.getShiftExtraPayAmount();
            }
            // The branch bits record which side of projected and zeroDeduction was taken; only
            // 0x4000 is read afterwards, to decide whether paid time is fetched.
            if (itemDirtyFlags != 0L) {
                if (projected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                if (zeroDeduction) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Picks one of two string resources according to projected, reading them through the
            // root view's resources.
            payTitle = getRoot().getResources().getString(projected ? 2132019746 : 2132020177);
        }
        String deduction = null;
        // Paid time is fetched only when the clock is not open. Example: an item with isOpenClock
        // false sets 0x4000, so deduction becomes getPaidTimeFormatted. With isOpenClock true,
        // 0x8000 is set instead and deduction becomes the fixed 00:00 below. A null item sets
        // 0x4000 but fails the null check, leaving deduction null.
        if ((dirtyFlags & 0x4000L) != 0L && timeSheetItem != null) {
            deduction = timeSheetItem.getPaidTimeFormatted();
        }
        if (itemDirtyFlags != 0L) {
            if (zeroDeduction) {
                deduction = "00:00";
            }
        } else {
            // Without an item bit, deduction stays null; the block that writes it is skipped in
            // that case.
            deduction = null;
        }
        if (itemDirtyFlags != 0L) {
            // Item-driven writes. The hours row gets the clock range and the approval flag, and
            // the pay row gets the formatted total as start text and the chosen title as end text.
            // The projected-pay view receives each amount with its show flags, and nullable
            // amounts pass through as null.
            this.itemHoursLayout.setApproved(approved);
            this.itemHoursLayout.setStartTime(hours);
            BindingAdapters.bindVisible(this.statusIcon, showStatusIcon);
            this.projectedPayView.setCurrency(currency);
            this.projectedPayView.setOvertimeProjectedPay(overtimeProjectedPay);
            this.projectedPayView.setProjectedDifferentialPay(projectedDifferentialPay);
            this.projectedPayView.setProjectedShiftExtraPay(projectedShiftExtraPay);
            this.projectedPayView.setRegularProjectedPay(regularProjectedPay);
            this.projectedPayView.setShowProjectedDifferentialPay(showProjectedDifferentialPay);
            this.projectedPayView.setShowTotalProjectedPay(showTotalProjectedPay);
            this.projectedPayView.setTotalProjectedPay(totalProjectedPay);
            this.payLayout.setEndTime(payTitle);
            this.payLayout.setStartTime(pay);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.noteText, note);
            this.deductionLayout.setStartTime(deduction);
        }
        // The fixed row labels depend on no variable, so they are written only on a full refresh
        // (0x800); several rows share the same string resource.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.itemHoursLayout.setEndTime(getRoot().getResources().getString(2132017238));
            this.breakLayout.setEndTime(getRoot().getResources().getString(2132017463));
            this.overtimeLayout.setEndTime(getRoot().getResources().getString(2132019404));
            this.regularLayout.setEndTime(getRoot().getResources().getString(2132019404));
            this.nightLayout.setEndTime(getRoot().getResources().getString(2132020165));
            this.entryLayout.setEndTime(getRoot().getResources().getString(2132017463));
            this.extraLayout.setEndTime(getRoot().getResources().getString(2132020165));
            this.deductionLayout.setEndTime(getRoot().getResources().getString(2132020288));
        }
        // Runs the pending bindings of each include in this same pass, after the values above were
        // pushed into them, so the rows show those values now instead of on a later frame.
        ViewDataBinding.executeBindingsOn(this.payLayout);
        ViewDataBinding.executeBindingsOn(this.deductionLayout);
        ViewDataBinding.executeBindingsOn(this.itemHoursLayout);
        ViewDataBinding.executeBindingsOn(this.entryLayout);
        ViewDataBinding.executeBindingsOn(this.extraLayout);
        ViewDataBinding.executeBindingsOn(this.regularLayout);
        ViewDataBinding.executeBindingsOn(this.breakLayout);
        ViewDataBinding.executeBindingsOn(this.overtimeLayout);
        ViewDataBinding.executeBindingsOn(this.nightLayout);
        ViewDataBinding.executeBindingsOn(this.missedShiftLayout);
    }
}
