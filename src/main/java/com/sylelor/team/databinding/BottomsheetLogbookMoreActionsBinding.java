/*
 * Exposes three MaterialButtons of the bottomsheet_logbook_more_actions layout and two bindable
 * values, a Boolean and a String, and provides the usual inflate factories. Subclasses implement
 * the abstract setters setDeletable and setLabel. The getters return the protected fields
 * mDeletable and mLabel as they are. thirdButton and button2 are set from the same constructor
 * argument, so both refer to one object.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomsheetLogbookMoreActionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final MaterialButton secondButton;
    /** The same view as thirdButton, under the name the implementation binds it by. */
    @NonNull
    protected final MaterialButton button2;
    /**
     * Boxed Boolean that stays null until a setter stores a value, so callers of getDeletable must
     * handle null as well as true and false.
     */
    @Nullable
    protected Boolean mDeletable;
    /**
     * Stays null until setLabel is called on a subclass that stores the value.
     */
    @Nullable
    protected String mLabel;

    protected BottomsheetLogbookMoreActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton, MaterialButton thirdButton, MaterialButton secondButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.thirdButton = thirdButton;
        this.button2 = thirdButton;
        this.secondButton = secondButton;
    }

    public abstract void setDeletable(@Nullable Boolean deletable);

    @Nullable
    public Boolean getDeletable() {
        return mDeletable;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static BottomsheetLogbookMoreActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered with DataBindingUtil.setDefaultComponent, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetLogbookMoreActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns its binding, adding the tree to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.bottomsheet_logbook_more_actions, root, attachToRoot, component);
    }
}
