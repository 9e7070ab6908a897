/*
 * Base binding for the view_chip layout. It exposes the text view and the current ChipItem
 * variable, and leaves setChipItem to the subclass, which also schedules the rebind. Both inflate
 * overloads end in inflateInternal with this layout, the shorter one supplying DataBindingUtil's
 * default component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.views.ui.ChipItem;

public abstract class ViewChipBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    /**
     * Changed only through setChipItem. It may be null, and getChipItem returns it as is.
     */
    protected ChipItem mChipItem;

    public abstract void setChipItem(@Nullable ChipItem ChipItem);

    @Nullable
    public ChipItem getChipItem() {
        return mChipItem;
    }

    protected ViewChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ViewChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewChipBinding) inflateInternal(inflater, com.sylelor.team.R.layout.view_chip, root, attachToRoot, bindingComponent);
    }
}
