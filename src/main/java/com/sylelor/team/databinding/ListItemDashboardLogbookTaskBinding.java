/*
 * Base type for a dashboard logbook task row. It exposes the progress bar, the title, detail and
 * status text views and the icon, and it holds the LogbookTaskItem last passed to setTask. The
 * inflate overloads create the layout through the data binding runtime and cast it to this type,
 * using the default binding component when none is given.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.dashboard.logbook.models.LogbookTaskItem;

public abstract class ListItemDashboardLogbookTaskBinding extends ViewDataBinding {
    protected LogbookTaskItem mTask;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView statusView;
    public final ImageView iconView;

    protected ListItemDashboardLogbookTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView titleView, TextView detailView, TextView statusView
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.iconView = iconView;
    }
    public static ListItemDashboardLogbookTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDashboardLogbookTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemDashboardLogbookTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dashboard_logbook_task, root, attachToRoot, bindingComponent);
    }
    /**
     * A subclass implements setTask; getTask only returns the item stored in mTask, which stays
     * null until a subclass sets it.
     */
    public abstract void setTask(LogbookTaskItem Task);

    public LogbookTaskItem getTask() {
        return mTask;
    }
}
