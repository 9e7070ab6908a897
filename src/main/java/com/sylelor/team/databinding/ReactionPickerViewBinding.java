/*
 * Declares the abstract binding for the reaction picker layout. It exposes the icon ImageView and
 * the EmojiTextView as public final fields that the constructor sets once. Both inflate methods
 * reach inflateInternal with the layout's resource id, and the three-argument form supplies the
 * default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class ReactionPickerViewBinding extends ViewDataBinding {
    public final ImageView icon;
    public final EmojiTextView emoji;
    protected ReactionPickerViewBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , EmojiTextView emoji
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.emoji = emoji;
    }
    public static ReactionPickerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReactionPickerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the result is cast to
        // this abstract type.
        return (ReactionPickerViewBinding) ViewDataBinding.inflateInternal(inflater, 2131559168, root, attachToRoot, bindingComponent);
    }
}
