/*
 * Abstract binding for a filter-and-sort layout with four final views. It has two Material
 * TextInputLayouts, each paired with a MaterialAutoCompleteTextView input: one pair for group
 * filtering and one for sorting. It declares no variables or setters. It only stores the views
 * that a subclass passes to the constructor, along with the binding component, root view and local
 * field count.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityArchivedGroupsFilterAndSortBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout groupsTextInputLayout;
    @NonNull
    public final MaterialAutoCompleteTextView groupsFilterInput;
    @NonNull
    public final TextInputLayout sortingTextInputLayout;
    @NonNull
    public final MaterialAutoCompleteTextView sortInput;

    protected ActivityArchivedGroupsFilterAndSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout groupsTextInputLayout, MaterialAutoCompleteTextView groupsFilterInput
        , TextInputLayout sortingTextInputLayout, MaterialAutoCompleteTextView sortInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupsTextInputLayout = groupsTextInputLayout;
        this.groupsFilterInput = groupsFilterInput;
        this.sortingTextInputLayout = sortingTextInputLayout;
        this.sortInput = sortInput;
    }
}
