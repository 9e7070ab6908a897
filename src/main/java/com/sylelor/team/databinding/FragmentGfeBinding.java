/*
 * Declares the binding surface for the GFE fragment layout: three view references fixed at
 * construction plus four nullable variables whose setters are abstract. FragmentGfeBindingImpl
 * implements those setters and stores each value in the protected fields that the getters return.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.di.net.core.model.Status;
import com.sylelor.team.more.mydocuments.gfe.GFEViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentGfeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FrameLayout contentFrame;
    public final ColoredSwipeRefreshLayout swipeRefresh;
    public abstract void setViewModel(GFEViewModel viewModel);

    @Nullable
    public GFEViewModel getViewModel() {
        return viewModel;
    }

    /**
     * i is the count of local field ids handed to ViewDataBinding; the views arrive already
     * located by the subclass's mapBindings call.
     */
    protected FragmentGfeBinding(Object obj, View view, int i, RecyclerView recyclerView, FrameLayout frameLayout, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.contentFrame = frameLayout;
        this.swipeRefresh = coloredSwipeRefreshLayout;
    }

    public abstract void setStatus(Status status);

    @Nullable
    public Status getStatus() {
        return status;
    }
    public abstract void setHeaderText(String str);

    @Nullable
    public String getHeaderText() {
        return headerText;
    }
    public abstract void setLoadingEnabled(Boolean bool);

    @Nullable
    public Boolean getLoadingEnabled() {
        return loadingEnabled;
    }
    /**
     * Written by the subclass setters before they schedule a rebind; each stays null until its
     * setter runs.
     */
    protected Status status;
    protected String headerText;
    protected Boolean loadingEnabled;
    protected GFEViewModel viewModel;
}
