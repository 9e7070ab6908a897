/*
 * Holds the three input views of the create group info form as final public handles, set once by
 * the subclass: two text fields and a switch. The binding declares no variables and no inflate
 * helpers.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateGroupInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText descriptionEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameEditText;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat visibilitySwitch;

    /**
     * Parameters are stored by name, so the subclass must pass the description field first and the
     * name field second.
     */
    protected FragmentCreateGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText descriptionEditText
        , com.google.android.material.textfield.TextInputEditText nameEditText
        , androidx.appcompat.widget.SwitchCompat visibilitySwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionEditText = descriptionEditText;
        this.nameEditText = nameEditText;
        this.visibilitySwitch = visibilitySwitch;
    }
}
