/*
 * Shows a start time and an end time in two text inputs, sets whether both inputs are enabled, and
 * picks the end icon of the start layout. Four setters each mark one bit (0x1 to 0x8) and request
 * a rebind, and invalidateAll sets 0x10. executeBindings first derives values for each dirty input
 * and records the branch it took in higher bits of a local copy of the flags (0x20 to 0x1000). It
 * uses those branch bits to decide whether to format a time, then writes only the views whose
 * inputs changed.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;
import com.sylelor.team.requests.availability.model.IntervalTime;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutAvailabilityStartEndTimeBindingImpl extends LayoutAvailabilityStartEndTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The end time layout has no binding expression, so it is located by id into slot 4; the
        // other four views come from binding tags.
        sViewsWithIds.put(R.id.end_time_layout, 4);
    }

    public LayoutAvailabilityStartEndTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAvailabilityStartEndTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[1]
            );
        this.timeContainer.setTag(null);
        this.startTimeInput.setTag(null);
        this.startTimeLayout.setTag(null);
        this.endTimeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.endTime == variableId) {
            setStartTime((IntervalTime) variable);
        }
        else if (BR.showRemoveIcon == variableId) {
            // The cast to primitive boolean unboxes, so passing null for this id throws
            // NullPointerException.
            setIsEnabled((boolean) variable);
        }
        else if (BR.canEditTime == variableId) {
            setEnabledState((Boolean) variable);
        }
        else if (BR.startTime == variableId) {
            setEndTime((IntervalTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartTime(IntervalTime StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setEnabledState(Boolean EnabledState) {
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEndTime(IntervalTime EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntervalTime startTime = mStartTime;
        // All four values are copied to locals first, so each one is read only once per pass.
        boolean isEnabled = mIsEnabled;
        Boolean enabledState = mEnabledState;
        IntervalTime endTime = mEndTime;
        boolean startTimeHasValue = false;
        Drawable isEnabledEndIconRes = null;
        boolean enabledStateEnabledIsNull = false;
        boolean enabledStateEnabled = false;
        boolean endTimeHasValue = false;
        String startTimeToTwelveHourString = null;
        String endTimeToTwelveHourString = null;
        String startTimeText = null;
        String endTimeText = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // a time value of -1 means the time is not set
            startTimeHasValue = (startTime != null ? startTime.getHour() : 0) != -1;
            // A null start time reads as hour 0, so it counts as having a value; bit 0x400 then
            // leads to formatting, but the null check below leaves the text null. For example,
            // hour 9 sets 0x400, while hour -1 sets 0x200 and the text becomes empty.
            if (startTimeHasValue) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Bits 0x1000 and 0x800 only record the branch. The icon is loaded only when enabled,
            // so a disabled row passes null to setEndIconDrawable.
            dirtyFlags |= isEnabled ? 0x1000L : 0x800L;
            if (isEnabled) {
                // The drawable is resolved from the start layout's context each time the enabled
                // bit or invalidate-all is set.
                isEnabledEndIconRes = AppCompatResources.getDrawable(startTimeLayout.getContext(), 2131231680);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            enabledStateEnabledIsNull = enabledState == null;
            if (enabledStateEnabledIsNull) {
                // 0x40 and 0x20 record null versus non-null; nothing later in this method reads
                // them.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same rule applies as for the start time: hour -1 means unset, and a null end
            // time reads as hour 0.
            endTimeHasValue = (endTime != null ? endTime.getHour() : 0) != -1;
            if (endTimeHasValue) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // no enabled state given means the inputs stay enabled
            enabledStateEnabled = enabledStateEnabledIsNull ? true : enabledState.booleanValue();
        }
        // Formatting runs only when the start-time branch set bit 0x400, that is, when the time
        // counts as having a value.
        if ((dirtyFlags & 0x400L) != 0 && startTime != null) {
            startTimeToTwelveHourString = startTime.toTwelveHourString();
        }
        if ((dirtyFlags & 0x100L) != 0 && endTime != null) {
            endTimeToTwelveHourString = endTime.toTwelveHourString();
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // An unset end time shows as an empty string; the formatted text is used only when the
            // hour is not -1.
            endTimeText = endTimeHasValue ? endTimeToTwelveHourString : "";
        }
        if ((dirtyFlags & 0x11L) != 0) {
            startTimeText = startTimeHasValue ? startTimeToTwelveHourString : "";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both inputs share one enabled value, so they are always enabled or disabled
            // together.
            this.startTimeInput.setEnabled(enabledStateEnabled);
            this.endTimeInput.setEnabled(enabledStateEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeInput, startTimeText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.startTimeLayout.setEndIconDrawable(isEnabledEndIconRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeInput, endTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startTime
        flag 1 (0x2L): isEnabled
        flag 2 (0x4L): enabledState
        flag 3 (0x8L): endTime
        flag 4 (0x10L): null
    flag mapping end*/
}
