package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.models.ToDoItem;

public abstract class ListItemTaskBinding extends ViewDataBinding {
    protected ToDoItem mItem;
    protected ListItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ToDoItem Item);

    @Nullable
    public ToDoItem getItem() {
        return mItem;
    }

    public static ListItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, so it must be the binding registered for
        // list_item_task.
        return ((ListItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_task, root, attachToRoot, bindingComponent));
    }
}
