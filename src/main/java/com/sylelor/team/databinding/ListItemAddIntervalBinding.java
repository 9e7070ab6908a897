/*
 * Declares the views of a row that shows an interval's start and end times, plus three bindable
 * values: the interval and two nullable Booleans saying whether the start and the end are
 * selected. The getters return the stored values, possibly null. The fields are protected, so only
 * subclasses or code in this package can write them.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.availability.model.IntervalItem;

public abstract class ListItemAddIntervalBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView endTimeView;
    @NonNull
    public final LinearLayout endContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView startTimeView;
    @NonNull
    public final LinearLayout timeRow;
    @Bindable
    protected IntervalItem interval;
    /**
     * May be null; the subclass reads it with safeUnbox, which turns null into false.
     */
    @Bindable
    protected Boolean startSelected;
    /**
     * Same null handling as startSelected; it drives the end time view's visibility.
     */
    @Bindable
    protected Boolean endSelected;

    protected ListItemAddIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout container, ImageView iconView, LinearLayout timeRow,
                                         TextView startTimeView, LinearLayout endContainer, TextView endTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.timeRow = timeRow;
        this.startTimeView = startTimeView;
        this.endContainer = endContainer;
        this.endTimeView = endTimeView;
    }

    @Nullable
    public Boolean getEndSelected() {
        return endSelected;
    }

    @Nullable
    public Boolean getStartSelected() {
        return startSelected;
    }

    @Nullable
    public IntervalItem getInterval() {
        return interval;
    }

}
