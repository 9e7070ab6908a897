/*
 * Declares the binding for the message replies banner layout, exposing its container and replies
 * text as public final fields set by the constructor. The two inflate methods differ only in the
 * binding component. The shorter one passes DataBindingUtil.getDefaultComponent to the longer one,
 * which inflates view_message_replies_banner through ViewDataBinding.inflateInternal and casts the
 * result.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMessageRepliesBannerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout repliesLayout;
    public final android.widget.TextView repliesText;

    protected ViewMessageRepliesBannerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout repliesLayout, android.widget.TextView repliesText) {
        super(bindingComponent, root, localFieldCount);
        this.repliesLayout = repliesLayout;
        this.repliesText = repliesText;
    }

    public static ViewMessageRepliesBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMessageRepliesBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewMessageRepliesBannerBinding) ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.view_message_replies_banner, root, attachToRoot, bindingComponent);
    }

}
