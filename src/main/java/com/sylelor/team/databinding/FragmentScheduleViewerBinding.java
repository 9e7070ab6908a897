/*
 * Binding type for a layout with a recycler view and a ScheduleViewModel variable, plus factory
 * methods that inflate that layout. The subclass implements setViewModel, and getViewModel reads
 * the protected field.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.schedule.ScheduleViewModel;

public abstract class FragmentScheduleViewerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected ScheduleViewModel viewModel;

    protected FragmentScheduleViewerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

    @Nullable
    public ScheduleViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Delegates to the four-argument form, passing the default binding component, which is null
     * when none has been set.
     */
    @NonNull
    public static FragmentScheduleViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent()); }
    /**
     * Inflates the layout resource through the data binding machinery and casts the result to this
     * type. attachToParent has the same meaning as in LayoutInflater.
     */
    @NonNull
    public static FragmentScheduleViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) { return (FragmentScheduleViewerBinding) ViewDataBinding.inflateInternal(inflater, 2131558754, parent, attachToParent, bindingComponent); }
}
