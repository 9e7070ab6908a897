/*
 * Abstract binding for a layout that holds one RecyclerView and a nullable
 * BusinessesSelectorViewModel variable. The RecyclerView is final and is supplied once by the
 * subclass constructor. The subclass implements setViewModel, and getViewModel returns the last
 * stored model, or null before any call.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusinessesSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected com.sylelor.team.more.notificationsettings.base.businesses.BusinessesSelectorViewModel mViewModel;

    protected ActivityBusinessesSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.sylelor.team.more.notificationsettings.base.businesses.BusinessesSelectorViewModel viewModel);

    @Nullable
    public com.sylelor.team.more.notificationsettings.base.businesses.BusinessesSelectorViewModel getViewModel() {
        return mViewModel;
    }
}
