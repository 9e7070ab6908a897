/*
 * Declares the binding for a health-check sub-task row. It exposes one HealthCheckQuestionView and
 * holds a HealthCheckQuestionItem variable that the subclass binds through setItem. The static
 * inflate helpers inflate the list_item_healthcheck_sub_task layout and cast the result to this
 * type.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.healthcheck.HealthCheckQuestionItem;
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionView;

public abstract class ListItemHealthcheckSubTaskBinding extends ViewDataBinding {
    public final HealthCheckQuestionView questionView;
    /**
     * Holds the item last passed to setItem. getItem returns it, and it is null before any call.
     */
    protected HealthCheckQuestionItem mItem;
    protected ListItemHealthcheckSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HealthCheckQuestionView questionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionView = questionView;
    }
    public abstract void setItem(HealthCheckQuestionItem Item);

    @Nullable
    public HealthCheckQuestionItem getItem() {
        return mItem;
    }
    /**
     * Uses DataBindingUtil's default component, so callers need no component of their own.
     */
    public static ListItemHealthcheckSubTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only when inflateInternal returns a binding for this layout.
     */
    public static ListItemHealthcheckSubTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemHealthcheckSubTaskBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_healthcheck_sub_task, root, attachToRoot, bindingComponent);
    }
}
