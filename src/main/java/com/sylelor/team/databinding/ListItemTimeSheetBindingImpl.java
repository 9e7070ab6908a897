/*
 * Binds one TimeSheetItem into a time-sheet row made of a card, three text views, a status icon
 * and five included sub-layouts: four timesheet_item_layout cells and a missed-shift block.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and reads the item once. It then derives extra bits from the item's
 * booleans, so the optional getters run only when their value is shown, writes the views and
 * flushes each included binding. Changes reported by the included bindings arrive through
 * onFieldChange and only mark this binding dirty.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.timesheet.models.TimeSheetItem;
import androidx.annotation.Nullable;

public class ListItemTimeSheetBindingImpl extends ListItemTimeSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots in all. The five included layouts sit inside the view
        // in slot 4 and take slots 6 to 10, in the order given by the three parallel arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4,
                new String[] {"timesheet_item_layout", "timesheet_item_layout", "timesheet_item_layout", "timesheet_item_layout", "layout_missed_shift"},
                new int[] {6, 7, 8, 9, 10},
                new int[] {R.layout.timesheet_item_layout, R.layout.timesheet_item_layout, R.layout.timesheet_item_layout, R.layout.timesheet_item_layout, R.layout.layout_missed_shift});
        // Lists the views that are looked up by resource ID, each with the slot it fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 11);
        sViewsWithIds.put(R.id.detailsContainer, 12);
        sViewsWithIds.put(R.id.topDivider, 13);
    }
    // views
    private final CardView mboundView0;

    public ListItemTimeSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemTimeSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each included binding, matching
        // the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (TimesheetItemLayoutBinding) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LayoutMissedShiftBinding) bindings[10]
            , (TimesheetItemLayoutBinding) bindings[9]
            , (TimesheetItemLayoutBinding) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[11]
            , (View) bindings[13]
            , (TimesheetItemLayoutBinding) bindings[7]
            );
        // Registering each included binding lets its change notices reach onFieldChange under its
        // local field id.
        setContainedBinding(this.leftItemLayout);
        // Clears the tags that were used to locate the bound views during mapBindings.
        this.statusIcon.setTag(null);
        this.contentContainer.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.missedShiftLayout);
        setContainedBinding(this.rightItemLayout);
        setContainedBinding(this.breakItemLayout);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        setContainedBinding(this.totalItemLayout);
        setRootTag(root);
        // Forces a first full bind, so the constant end-time labels are written even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR. Bit 0x40 alone means a full rebind, because
        // executeBindings tests it both inside the item mask 0x60 and in the constant-label
        // branch.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated too, so it rewrites all of its own views on the
        // next pass.
        this.breakItemLayout.invalidateAll();
        this.totalItemLayout.invalidateAll();
        this.leftItemLayout.invalidateAll();
        this.rightItemLayout.invalidateAll();
        this.missedShiftLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the five included bindings still has
        // changes to apply; the checks on the included bindings run outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (breakItemLayout.hasPendingBindings()) {
            return true;
        }
        if (totalItemLayout.hasPendingBindings()) {
            return true;
        }
        if (leftItemLayout.hasPendingBindings()) {
            return true;
        }
        if (rightItemLayout.hasPendingBindings()) {
            return true;
        }
        if (missedShiftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to missedShiftLayout, rightItemLayout, leftItemLayout,
        // breakItemLayout and totalItemLayout. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onMissedShiftLayoutChanged((LayoutMissedShiftBinding) object, fieldId);
            case 1 :
                return onRightItemLayoutChanged((TimesheetItemLayoutBinding) object, fieldId);
            case 2 :
                return onLeftItemLayoutChanged((TimesheetItemLayoutBinding) object, fieldId);
            case 3 :
                return onBreakItemLayoutChanged((TimesheetItemLayoutBinding) object, fieldId);
            case 4 :
                return onTotalItemLayoutChanged((TimesheetItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts: it ORs in this layout's bit and returns true
     * to report the change as handled. The four handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onTotalItemLayoutChanged(TimesheetItemLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBreakItemLayoutChanged(TimesheetItemLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLeftItemLayoutChanged(TimesheetItemLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRightItemLayoutChanged(TimesheetItemLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMissedShiftLayoutChanged(LayoutMissedShiftBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeSheetItem == variableId) {
            setItem((TimeSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(TimeSheetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeSheetItem ts = mItem;
        // 0x60 covers both a new item (0x20) and a full invalidate (0x40); either one means every
        // item-derived view is rewritten.
        long itemFlags = dirtyFlags & 0x60L;
        boolean timeSheetItemHasClockIn;
        boolean timeSheetItemIsOpenClock;
        boolean timeSheetItemHasTotalAmount;
        boolean timeSheetItemIsScheduledShift;
        String timeSheetItemFormattedTotalAmount;
        String breakLabel;
        boolean statusIconVisible;
        String timeSheetItemDayOfWeek;
        String timeSheetItemPositionName;
        String timeSheetItemClockTimeRange;
        String timeSheetItemDayOfMonth;

        if (itemFlags != 0) {
            Double timeSheetItemTotalAmount;
            String timeSheetItemBrandCurrency;
            // With a null item every string becomes null and every flag false, so the texts are
            // null, the status icon gets visibility false and no cell is marked approved.
            if (ts != null) {
                timeSheetItemTotalAmount = ts.getTotalAmount();
                timeSheetItemHasClockIn = ts.getHasClockIn();
                statusIconVisible = ts.getHasErrorOrAbsence();
                timeSheetItemDayOfWeek = ts.getDayOfWeek();
                timeSheetItemBrandCurrency = ts.getBrandCurrency();
                timeSheetItemIsOpenClock = ts.isOpenClock();
                timeSheetItemPositionName = ts.getPositionName();
                timeSheetItemClockTimeRange = ts.getClockTimeRange();
                timeSheetItemDayOfMonth = ts.getDayOfMonth();
                timeSheetItemHasTotalAmount = ts.getHasTotalAmount();
                timeSheetItemIsScheduledShift = ts.isScheduledShift();
            } else {
                timeSheetItemBrandCurrency = null;
                timeSheetItemTotalAmount = null;
                timeSheetItemHasClockIn = false;
                statusIconVisible = false;
                timeSheetItemDayOfWeek = null;
                timeSheetItemIsOpenClock = false;
                timeSheetItemPositionName = null;
                timeSheetItemClockTimeRange = null;
                timeSheetItemDayOfMonth = null;
                timeSheetItemHasTotalAmount = false;
                timeSheetItemIsScheduledShift = false;
            }
            // mark which item-dependent values have to be read below
            if (itemFlags != 0) {
                // The derived bits record which branch each boolean took, and later reads test
                // them. For example, getPaidTimeFormatted is called only when the item is not an
                // open clock (0x2000).
                if (timeSheetItemHasClockIn) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (timeSheetItemIsOpenClock) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // 0x500 sets the scheduled pair 0x100 and 0x400, and 0x280 the unscheduled pair
                // 0x80 and 0x200. Of these, 0x100 gates the break-time read below.
                dirtyFlags |= timeSheetItemIsScheduledShift ? 0x500L : 0x280L;
            }
            // The static TimeSheetItem.formatCurrency combines currency and amount; both are null
            // when no item is set.
            timeSheetItemFormattedTotalAmount = TimeSheetItem.formatCurrency(timeSheetItemBrandCurrency, timeSheetItemTotalAmount);
            // The break cell's label is one of two string resources, chosen by whether the item is
            // a scheduled shift.
            breakLabel = getRoot().getResources().getString(timeSheetItemIsScheduledShift ? 2132019746 : 2132020177);
        } else {
            timeSheetItemFormattedTotalAmount = null;
            breakLabel = null;
            timeSheetItemDayOfWeek = null;
            statusIconVisible = false;
            timeSheetItemHasClockIn = false;
            timeSheetItemIsOpenClock = false;
            timeSheetItemHasTotalAmount = false;
            timeSheetItemIsScheduledShift = false;
            timeSheetItemPositionName = null;
            timeSheetItemClockTimeRange = null;
            timeSheetItemDayOfMonth = null;
        }
        // True only when the item has a clock-in and is not an open clock. Example: with
        // hasClockIn true and isOpenClock false, 0x1000 is set and the result is !false = true.
        // With hasClockIn false, 0x1000 stays unset and the result is false.
        boolean clockInApproved = (dirtyFlags & 0x1000L) != 0 ? !(ts != null ? ts.isOpenClock() : false) : false;
        String timeSheetItemTotalDuration = (dirtyFlags & 0x2000L) != 0 && ts != null ? ts.getPaidTimeFormatted() : null;
        // Break time is read only for scheduled shifts, because 0x100 is set only on that branch.
        String timeSheetItemBreakTime = (dirtyFlags & 0x100L) != 0 && ts != null ? ts.getBreakTime() : null;
        long bindFlags = dirtyFlags & 0x60L;
        boolean leftItemApproved;
        String timeSheetItemRelevantTime;
        if (bindFlags != 0) {
            // An unscheduled shift shows an empty break time rather than null.
            if (!timeSheetItemIsScheduledShift) {
                timeSheetItemBreakTime = "";
            }
            leftItemApproved = timeSheetItemHasClockIn ? clockInApproved : false;
            // An open clock shows "00:00" in the total cell; otherwise the cell shows the
            // formatted paid time read above.
            timeSheetItemRelevantTime = timeSheetItemIsOpenClock ? "00:00" : timeSheetItemTotalDuration;
        } else {
            timeSheetItemBreakTime = null;
            timeSheetItemRelevantTime = null;
            leftItemApproved = false;
        }
        // Views are written only for a new item or a full invalidate. leftItemLayout's approval
        // follows clockInApproved, and rightItemLayout's follows hasTotalAmount.
        if (bindFlags != 0) {
            this.leftItemLayout.setApproved(leftItemApproved);
            this.leftItemLayout.setStartTime(timeSheetItemClockTimeRange);
            BindingAdapters.bindVisible(this.statusIcon, statusIconVisible);
            this.rightItemLayout.setApproved(timeSheetItemHasTotalAmount);
            this.rightItemLayout.setStartTime(timeSheetItemFormattedTotalAmount);
            this.breakItemLayout.setEndTime(breakLabel);
            this.breakItemLayout.setStartTime(timeSheetItemBreakTime);
            TextViewBindingAdapter.setText(this.titleView, timeSheetItemDayOfWeek);
            TextViewBindingAdapter.setText(this.subtitleView, timeSheetItemDayOfMonth);
            TextViewBindingAdapter.setText(this.durationView, timeSheetItemPositionName);
            this.totalItemLayout.setStartTime(timeSheetItemRelevantTime);
        }
        // The end-time labels come from fixed string resources that do not depend on the item.
        // They are written only on a full invalidate (0x40), not after setItem alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.leftItemLayout.setEndTime(getRoot().getResources().getString(2132017238));
            this.rightItemLayout.setEndTime(getRoot().getResources().getString(2132020109));
            this.totalItemLayout.setEndTime(getRoot().getResources().getString(2132020288));
        }
        // Flushes each included binding now, so the values just set on it reach its views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(breakItemLayout);
        ViewDataBinding.executeBindingsOn(totalItemLayout);
        ViewDataBinding.executeBindingsOn(leftItemLayout);
        ViewDataBinding.executeBindingsOn(rightItemLayout);
        ViewDataBinding.executeBindingsOn(missedShiftLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): missedShiftLayout
        flag 1 (0x2L): rightItemLayout
        flag 2 (0x4L): leftItemLayout
        flag 3 (0x8L): breakItemLayout
        flag 4 (0x10L): totalItemLayout
        flag 5 (0x20L): item
        flag 6 (0x40L): null
        flag 7 (0x80L): !item.isScheduledShift()
        flag 8 (0x100L): item.isScheduledShift()
        flag 9 (0x200L): !item.isScheduledShift()
        flag 10 (0x400L): item.isScheduledShift()
        flag 11 (0x800L): !item.hasClockIn()
        flag 12 (0x1000L): item.hasClockIn()
        flag 13 (0x2000L): !item.isOpenClock()
        flag 14 (0x4000L): item.isOpenClock()
    flag mapping end*/
}
