/*
 * Binds one availability interval to a card row: it shows an available or busy label, hides the
 * time row for all-day intervals, shows the delete button only for available intervals, and shows
 * a marker only for preferred ones. It also passes the start and end times into an included
 * start/end-time layout. Setters record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, derives the display values
 * and applies only the view updates whose mask overlaps the snapshot. The included
 * timeRangeBinding is observed as local field 0 and is flushed at the end of each pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.attendance.model.IntervalState;
import com.sylelor.team.requests.availability.model.IntervalItem;
import com.sylelor.team.requests.availability.model.IntervalTime;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemAvailabilitySlotBindingImpl extends ListItemAvailabilitySlotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView3;
    private final TextView mboundView5;
    private final Space mboundView6;
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x10. The bits are: 0x1 included layout replaced, 0x2 editable,
     * 0x4 interval item, 0x10 full invalidate. Bits 0x20/0x40 and 0x80/0x100 are set only in
     * executeBindings' local copy, to record which branch of editable and of the available test
     * was taken.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized for the ten slots that mapBindings fills. The entry below says the view in slot 1
        // includes the start/end-time layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_availability_start_end_time"}, new int[]{8}, new int[]{2131558804});
        // Holds views that have an id but no binding tag; the one id here goes to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363557, 9);
    }

    public ListItemAvailabilitySlotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in slot order, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemAvailabilitySlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed field, the included time-range binding.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[7]
                , (TextView) bindings[2]
                , (ImageButton) bindings[3]
                , (LinearLayout) bindings[9]
                , (LayoutAvailabilityStartEndTimeBinding) bindings[8]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.deleteButton.setTag(null);
        this.timeLabel.setTag(null);
        this.removeButton.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Space) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included binding as a child, so its rebinds run together with this one.
        setContainedBinding(this.timeRangeBinding);
        setRootTag(root);
        // Schedules the first full bind; without it no view is filled until a setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending here, because
        // executeBindings flushes it.
        if (timeRangeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask used in executeBindings (0x12, 0x14, 0x16), so the next
            // pass refreshes every view.
            mDirtyFlags = 0x10L;
        }
        timeRangeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is timeRangeBinding, registered in the constructor.
                return onStartEndTimeChanged((LayoutAvailabilityStartEndTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStartEndTimeChanged(LayoutAvailabilityStartEndTimeBinding StartEndTime, int fieldId) {
        // fieldId 0 means the whole included object changed: it sets bit 0x1, and returning true
        // tells the framework a rebind is needed. Bit 0x1 is in none of executeBindings' masks, so
        // that pass only reaches the final executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.canAddPreferredTimes == variableId) {
            // The canAddPreferredTimes variable is stored as editable. The cast unboxes, so a null
            // value throws NullPointerException.
            setEditable((boolean) variable);
        }
        else if (BR.interval == variableId) {
            setIntervalItem((IntervalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies observers of this binding; requestRebind then defers the view updates to a
        // later executeBindings pass instead of running them now.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setIntervalItem(IntervalItem IntervalItem) {
        this.mIntervalItem = IntervalItem;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringViewTeamApiAvailabilityStateAvailable = null;
        boolean visibilityOfAndIntervalItemPrefered = false;
        boolean intervalItemIsAvailable = false;
        boolean intervalItemIsAllDay = false;
        IntervalItem intervalItem = mIntervalItem;
        IntervalState intervalItemState = null;
        boolean editable = mEditable;
        boolean intervalItemIsPrefered = false;
        IntervalTime intervalItemStartTime = null;
        IntervalTime intervalItemFinishTime = null;
        boolean visibilityOfIntervalItemIsAllDa = false;

        // Runs when editable, the item or a full invalidate changed. It records which branch of
        // editable applies in the local copy only: 0x40 for true, 0x20 for false.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs on an item change or a full invalidate and reads all item fields. With a null item
        // every flag stays false and both times stay null, so the row shows the busy label, keeps
        // the time row visible and hides the delete button and the preferred marker.
        if ((dirtyFlags & 0x14L) != 0) {
            if (intervalItem != null) {
                // read intervalItem.preferred
                intervalItemIsPrefered = intervalItem.isPreferredTime();
                // read intervalItem.finishTime
                intervalItemFinishTime = intervalItem.getEndTime();
                // read intervalItem.allDay
                intervalItemIsAllDay = intervalItem.isAllDay();
                // read intervalItem.state
                intervalItemState = intervalItem.getState();
                // read intervalItem.startTime
                intervalItemStartTime = intervalItem.getStartTime();
            }

            // read !intervalItem.allDay
            visibilityOfIntervalItemIsAllDa = !intervalItemIsAllDay;
            // read intervalItem.state == IntervalState.AVAILABLE
            intervalItemIsAvailable = (intervalItemState) == (IntervalState.AVAILABLE);
            if ((dirtyFlags & 0x14L) != 0) {
                if (intervalItemIsAvailable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // state label: available or busy
            androidStringViewTeamApiAvailabilityStateAvailable = intervalItemIsAvailable ? timeLabel.getResources().getString(2132017420) : timeLabel.getResources().getString(2132020150);
        }
        // When editable is false the spacer depends on preferred, so preferred is read here even
        // if only editable changed and the 0x14 block was skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            if (intervalItem != null) {
                // read intervalItem.preferred
                intervalItemIsPrefered = intervalItem.isPreferredTime();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read editable ? true : intervalItem.preferred ? true : false
            visibilityOfAndIntervalItemPrefered = editable ? true : intervalItemIsPrefered ? true : false;
        }

        // 0x12 means editable or a full invalidate: the layout holding the included time view is
        // shown only while editable is true.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindVisible(this.mboundView01, editable);
        }
        // 0x14 means the item or a full invalidate: the label, all-day row, delete button,
        // preferred marker and included times all come from the item.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.timeLabel, androidStringViewTeamApiAvailabilityStateAvailable);
            BindingAdapters.bindVisible(this.mboundView3, visibilityOfIntervalItemIsAllDa);
            BindingAdapters.bindVisible(this.deleteButton, intervalItemIsAvailable);
            BindingAdapters.bindVisible(this.mboundView5, intervalItemIsPrefered);
            this.timeRangeBinding.setEndTime(intervalItemFinishTime);
            this.timeRangeBinding.setStartTime(intervalItemStartTime);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.bindVisible(this.mboundView6, visibilityOfAndIntervalItemPrefered);
        }
        // Runs the included binding's pending updates, including the times just set, within this
        // same pass.
        executeBindingsOn(timeRangeBinding);
    }
}
