/*
 * Typed handle for the reaction lookup row, exposing an emoji text view and a reaction name view
 * as public final fields. The static inflate overloads inflate that layout through the data
 * binding runtime and cast the result, and a concrete subclass supplies the rebind logic.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.sylelor.team.R;

public abstract class ListItemCommshubReactionLookupBinding extends ViewDataBinding {
    @NonNull
    public final EmojiTextView reactionEmoji;
    @NonNull
    public final TextView reactionName;

    /**
     * Callers pass views already found in the layout; the base constructor records the component,
     * the root and the count of observed fields.
     */
    protected ListItemCommshubReactionLookupBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiTextView reactionEmoji, TextView reactionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionEmoji = reactionEmoji;
        this.reactionName = reactionName;
    }

    public static ListItemCommshubReactionLookupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The short form uses DataBindingUtil's default binding component, which may be null.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCommshubReactionLookupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Returns the binding created for the inflated layout, cast to this type.
        return (ListItemCommshubReactionLookupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_commshub_reaction_lookup,
                parent, attachToParent, bindingComponent);
    }
}
