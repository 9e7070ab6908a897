package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the conversation user search row. It exposes only the search input.
 */
public abstract class ListItemSearchConversationUserBinding extends ViewDataBinding {


    public final TextInputEditText searchInput;

    protected ListItemSearchConversationUserBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText searchInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
    }

}
