/*
 * Abstract holder that exposes one text view and stores a WorkWeekItem, which subclasses bind
 * through setItem; getItem returns the last item stored, or null before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.mydocuments.WorkWeekItem;

public abstract class ViewWorkWeekIntervalsBinding extends ViewDataBinding {
    public final TextView textView;

    protected WorkWeekItem mItem;

    protected ViewWorkWeekIntervalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setItem(WorkWeekItem Item);

    @Nullable
    public WorkWeekItem getItem() {
        return mItem;
    }
}
