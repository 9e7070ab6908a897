/*
 * Abstract binding for a files screen that exposes a header TextView, the files RecyclerView and a
 * ColoredSwipeRefreshLayout as public final fields, and holds three state flags for empty, error
 * and loading. The setters are abstract so the implementation can mark its dirty bits and request
 * a rebind; the getters read the protected fields directly and return false until a setter has
 * run.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityCommshubFilesBinding extends ViewDataBinding {

    public final android.widget.TextView headerText;
    public final androidx.recyclerview.widget.RecyclerView filesList;
    public final com.sylelor.team.views.ui.ColoredSwipeRefreshLayout swipeRefresh;
    protected boolean showEmpty;
    protected boolean showError;
    protected boolean showLoading;

    protected ActivityCommshubFilesBinding(Object l, View root, int localFieldCount
        , android.widget.TextView headerText, androidx.recyclerview.widget.RecyclerView filesList
        , com.sylelor.team.views.ui.ColoredSwipeRefreshLayout swipeRefresh) {
        super(l, root, localFieldCount);
        this.headerText = headerText;
        this.filesList = filesList;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setShowEmpty(boolean ShowEmpty);

    public boolean getShowEmpty() {
        return showEmpty;
    }

    public abstract void setShowError(boolean ShowError);
    public boolean getShowError() {
        return this.showError;
    }

    public abstract void setShowLoading(boolean ShowLoading);
    public boolean getShowLoading() {
        return this.showLoading;
    }

}
