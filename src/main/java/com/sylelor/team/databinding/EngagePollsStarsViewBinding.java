/*
 * Declares the binding type for a layout holding a title text view and a list, and exposes both
 * views as public fields. Its static inflate methods build the concrete binding through the data
 * binding library.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EngagePollsStarsViewBinding extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView pollsList;

    protected EngagePollsStarsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title
        , RecyclerView pollsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.pollsList = pollsList;
    }

    public static EngagePollsStarsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EngagePollsStarsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast relies on inflateInternal returning the binding made for this layout resource;
        // the component argument is passed through unchanged.
        return (EngagePollsStarsViewBinding) ViewDataBinding.inflateInternal(inflater, 2131558696, root, attachToRoot, component);
    }
}
