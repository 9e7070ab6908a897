/*
 * Exposes the four chips and the chip group of the conversation filter header layout as public
 * final fields, and supplies the factory that inflates that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout resource and returns the binding made
 * for it. The subclass constructor has already filled every field by the time callers read the
 * chips.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ListItemConversationFilterHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Chip chipOne;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip chipTwo;
    @NonNull
    public final Chip chipThree;
    @NonNull
    public final Chip chipFour;

    /**
     * Only a subclass calls this, passing views it has already looked up; each field is assigned
     * once here and never reassigned.
     */
    protected ListItemConversationFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chip chipOne, ChipGroup chipGroup, Chip chipTwo, Chip chipThree, Chip chipFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipOne = chipOne;
        this.chipGroup = chipGroup;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
    }

    /**
     * Convenience overload that passes the component returned by DataBindingUtil.getDefaultComponent() to the
     * four-argument inflate below.
     */
    @NonNull
    public static ListItemConversationFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null, and the new view is added to root only when attachToRoot is true;
     * component is handed to inflateInternal unchanged.
     */
    @NonNull
    public static ListItemConversationFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemConversationFilterHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                com.sylelor.team.R.layout.list_item_conversation_filter_header, root, attachToRoot, component);
    }
}
