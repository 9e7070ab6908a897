/*
 * Abstract binding for a title-entry screen. It exposes a toolbar, a text input layout, its edit
 * field and a counter text view, and it stores two nullable variables: a String title and a
 * Boolean flag. Subclasses supply the views through the constructor and implement the setters. The
 * getters here return whatever the last setter call stored, or null before any call.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddListTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText titleEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout titleLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written only by the subclass setters and read back by getTitle.
     */
    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected java.lang.Boolean mFlag;

    protected ActivityAddListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView counterText
        , com.google.android.material.textfield.TextInputEditText titleEdit
        , com.google.android.material.textfield.TextInputLayout titleLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterText = counterText;
        this.titleEdit = titleEdit;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setFlag(@Nullable java.lang.Boolean flag);

    @Nullable
    public java.lang.Boolean getFlag() {
        return mFlag;
    }
}
