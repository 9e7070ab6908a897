/*
 * Shows a preferred interval as a formatted start-to-end label and hides the delete button while
 * the row is expanded. The bits are 0x1 for the interval, 0x2 for expanded and 0x4 for a full
 * refresh. executeBindings recomputes the label under mask 0x5 and the button visibility under
 * 0x6, so each setter touches only its own view.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.availability.model.PreferredInterval;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewPreferredIntervalBindingImpl extends ViewPreferredIntervalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider, in slot 3, is found by id. The container root, label and delete button
        // take slots 0 to 2.
        sViewsWithIds.put(2131364081, 3);
    }

    public ViewPreferredIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPreferredIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.labelText.setTag(null);
        this.container.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, so a full refresh recomputes both the label and the
                // button.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.interval == variableId) {
            setInterval((PreferredInterval) variable);
        }
        else if (BR.isDetailsView == variableId) {
            // Casting the Object to boolean unboxes it, so a null value bound to isDetailsView
            // throws a NullPointerException here.
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterval(PreferredInterval Interval) {
        this.mInterval = Interval;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a change
            // made during this pass sets a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.requests.availability.model.PreferredInterval interval = mInterval;
        boolean expanded = mExpanded;

        java.lang.String labelTextAndroidStringDateIntervalFromStartTimeEndTime = null;
        boolean expandedDeleteButtonBoolean = false;
        com.sylelor.team.requests.availability.model.IntervalTime intervalEndTimeValue = null;
        com.sylelor.team.requests.availability.model.IntervalTime intervalStartTimeValue = null;
        java.lang.String intervalEndTimeValueToTwelveHourString = null;
        java.lang.String intervalStartTimeValueToTwelveHourString = null;

        // Runs on an expanded change or a full refresh. For example, setExpanded(true) gives bits
        // 0x2, so the button gets false and the label block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // delete button is shown only while not expanded
                expandedDeleteButtonBoolean = expanded ? false : true;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null interval leaves both times null, and a null time leaves its string null.
                if (interval != null) {
                    intervalEndTimeValue = interval.getEndTimeValue();
                    intervalStartTimeValue = interval.getStartTimeValue();
                }
                if (intervalEndTimeValue != null) {
                    intervalEndTimeValueToTwelveHourString = intervalEndTimeValue.toTwelveHourString();
                }
                if (intervalStartTimeValue != null) {
                    intervalStartTimeValueToTwelveHourString = intervalStartTimeValue.toTwelveHourString();
                }
                // Both strings go to a string resource as format arguments, start first. A missing
                // time is formatted by String.format as the text null rather than skipped.
                labelTextAndroidStringDateIntervalFromStartTimeEndTime = getRoot().getContext().getString(2132019522, intervalStartTimeValueToTwelveHourString, intervalEndTimeValueToTwelveHourString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextAndroidStringDateIntervalFromStartTimeEndTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.deleteButton, expandedDeleteButtonBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
