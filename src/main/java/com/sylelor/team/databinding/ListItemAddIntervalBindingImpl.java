/*
 * Renders an interval row. executeBindings turns the interval's start and end times into
 * twelve-hour strings for the two time views, and passes the start and end selection flags to
 * BindingAdapters.bindVisible for those same views. Each input owns a dirty bit (1 interval, 2
 * start selected, 4 end selected) and bit 8 is a full rebind, so each block runs on its own bit or
 * on bit 8.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.availability.model.IntervalItem;
import com.sylelor.team.requests.availability.model.IntervalTime;

public class ListItemAddIntervalBindingImpl extends ListItemAddIntervalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iconView, 3);
        viewIndexes.put(R.id.timeRow, 4);
        viewIndexes.put(R.id.endContainer, 5);
        // Slots 1 and 2, the end and start time views, are not in this table.
        viewIndexes.put(R.id.separatorTextView, 6);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ListItemAddIntervalBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7,
                includedLayouts, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of masks 9, 10 and 12, so a full rebind refreshes every view update.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IntervalItem interval = this.interval;
        String timeString = null;
        Boolean startSelected = this.startSelected;
        Boolean endSelected = this.endSelected;
        String value = null;
        boolean selected = false;
        boolean visibleInteger = false;
        // Mask 9 means a new interval (bit 1) or a full rebind.
        if ((dirtyFlags & 9) != 0) {
            IntervalTime startTime = null;
            IntervalTime endTime = null;
            // A null interval leaves both times null, so both time views get null text.
            if (interval != null) {
                startTime = interval.getStartTime();
                endTime = interval.getEndTime();
            }
            // Example: with a start time and no end time, the start view gets its twelve-hour
            // string and the end view gets null.
            value = startTime != null ? startTime.toTwelveHourString() : null;
            if (endTime != null) {
                timeString = endTime.toTwelveHourString();
            }
        }
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset startSelected reaches
            // bindVisible as false.
            visibleInteger = ViewDataBinding.safeUnbox(startSelected);
        }
        if ((dirtyFlags & 12) != 0) {
            selected = ViewDataBinding.safeUnbox(endSelected);
        }
        if ((dirtyFlags & 9) != 0) {
            // Both texts share mask 9 because both come from the interval.
            TextViewBindingAdapter.setText(this.startTimeView, value);
            TextViewBindingAdapter.setText(this.endTimeView, timeString);
        }

        if ((dirtyFlags & 12) != 0) {
            // Visibility is updated only for its own selection bit or a full rebind, separately
            // from the text updates.
            BindingAdapters.bindVisible(this.endTimeView, selected);
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.bindVisible(this.startTimeView, visibleInteger);
        }
    }

    private ListItemAddIntervalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView, @Nullable Object[] localFieldCount) {
        super(bindingComponent, rootView, 0, (LinearLayout) localFieldCount[4], (ImageView) localFieldCount[3], (LinearLayout) localFieldCount[6], (TextView) localFieldCount[2], (LinearLayout) localFieldCount[5], (TextView) localFieldCount[1]);
        // Overwritten with 8 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.startTimeView.setTag(null);
        this.rootLayout = (LinearLayout) localFieldCount[0];
        this.rootLayout.setTag(null);
        this.endTimeView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
