/*
 * Base binding for a message options sheet, holding a divider, a reactions container and five
 * material buttons. The static inflate pair creates it from the message options layout, with the
 * three-argument form using the default binding component. The constructor stores whatever views a
 * subclass passes in.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetCommshubMessageOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout mostUsedReactionsContainer;

    public final com.google.android.material.button.MaterialButton firstButton;

    public final com.google.android.material.button.MaterialButton secondButton;

    public final com.google.android.material.button.MaterialButton replyButton;

    public final com.google.android.material.button.MaterialButton saveButton;

    public final com.google.android.material.button.MaterialButton viewedButton;

    /**
     * Arguments go divider, container, then the first, second, reply, save and viewed buttons; the
     * body assigns them in a different order, which has no effect because each assignment is
     * independent.
     */
    protected SheetCommshubMessageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.LinearLayout mostUsedReactionsContainer, com.google.android.material.button.MaterialButton firstButton, com.google.android.material.button.MaterialButton secondButton, com.google.android.material.button.MaterialButton replyButton, com.google.android.material.button.MaterialButton saveButton, com.google.android.material.button.MaterialButton viewedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewedButton = viewedButton;
        this.saveButton = saveButton;
        this.replyButton = replyButton;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.divider = divider;
        this.mostUsedReactionsContainer = mostUsedReactionsContainer;
    }

    @NonNull
    public static SheetCommshubMessageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubMessageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_commshub_message_options, root, attachToRoot, component);
    }
}
