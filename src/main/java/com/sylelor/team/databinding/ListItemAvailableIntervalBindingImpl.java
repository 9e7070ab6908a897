/*
 * Formats a start and an end IntervalTime into one "start - end" text and shows or hides a
 * container from a flag. Each setter stores its value, sets its own dirty bit (0x1 visible, 0x2
 * start, 0x4 end) and requests a rebind. executeBindings takes a snapshot of the bits and clears
 * them. It rebuilds the text when either time or a full invalidate is pending, and it updates
 * visibility when the flag or a full invalidate is pending. No observable fields are tracked, so
 * values reach the views only through the setters.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.availability.model.IntervalTime;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemAvailableIntervalBindingImpl extends ListItemAvailableIntervalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Three id-only views fill slots 3 to 5, which the
        // constructor passes on as timeText, container and button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131363557, 4);
        sViewsWithIds.put(2131362017, 5);
    }

    public ListItemAvailableIntervalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemAvailableIntervalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xe and 0x9, so a full pass updates both the text and the
            // visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.endTime == variableId) {
            setEndTime((IntervalTime) variable);
        }
        else if (BR.hasPreferredIntervals == variableId) {
            // The hasPreferredIntervals variable drives setVisible. Unboxing means a null value
            // throws NullPointerException.
            setVisible((boolean) variable);
        }
        else if (BR.startTime == variableId) {
            setStartTime((IntervalTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndTime(IntervalTime EndTime) {
        this.mEndTime = EndTime;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setStartTime(IntervalTime StartTime) {
        this.mStartTime = StartTime;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        IntervalTime startTime = mStartTime;
        IntervalTime endTime = mEndTime;
        String endTimeToTextToday;
        String startTimeToTextToDay;
        endTimeToTextToday = null;
        startTimeToTextToDay = null;

        // 0xe means start, end or a full invalidate. Both times are formatted together even if
        // only one changed, and a null time leaves its part null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (startTime != null) {
                startTimeToTextToDay = startTime.toTwelveHourString();
            }
            if (endTime != null) {
                endTimeToTextToday = endTime.toTwelveHourString();
            }

            // The same variable is reused for the joined text. If the times format as s and e, the
            // result is "s - e"; a null part is printed by %s as the word null.
            endTimeToTextToday = String.format("%s - %s", startTimeToTextToDay, endTimeToTextToday);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, endTimeToTextToday);
        }
        // 0x9 means the visible flag or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindVisible(this.mboundView2, visible);
        }
    }
}
