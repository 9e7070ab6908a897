/*
 * Declares the binding for a timesheet item row, holding a nullable approved flag plus start and
 * end time strings and exposing a divider, time and duration text views and the constraint root.
 * Abstract setters leave storing and rebinding to a generated subclass, and the getters return the
 * stored fields. The static inflate methods build the row: the short form supplies the default
 * binding component and defers to the long form, which inflates the timesheet item layout by id
 * and casts the result.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class TimesheetItemLayoutBinding extends ViewDataBinding {
    protected Boolean mApproved;
    protected String mEndTime;
    protected String mStartTime;
    public final View divider;
    public final TextView durationView;
    public final TextView timeView;
    public final ConstraintLayout rootLayout;

    public abstract void setApproved(Boolean bool);

    @Nullable
    public Boolean getApproved() {
        return mApproved;
    }

    public abstract void setEndTime(String str);

    @Nullable
    public String getEndTime() {
        return mEndTime;
    }

    public abstract void setStartTime(String str);

    @Nullable
    public String getStartTime() {
        return mStartTime;
    }

    protected TimesheetItemLayoutBinding(Object obj, View view, int i, View view2, TextView textView, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, i);
        this.divider = view2;
        this.timeView = textView;
        this.rootLayout = constraintLayout;
        this.durationView = textView2;
    }

    /**
     * The attach flag z passes through unchanged; when it is true, the inflated row is added to
     * viewGroup.
     */
    public static TimesheetItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static TimesheetItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and returns its binding. The cast relies on that
        // layout producing a binding of this type.
        return (TimesheetItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.timesheet_item_layout, viewGroup, z, obj);
    }
}
