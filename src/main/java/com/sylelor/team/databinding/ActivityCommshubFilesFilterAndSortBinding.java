/*
 * Abstract binding for a filter-and-sort screen that exposes two TextInputLayout and
 * MaterialAutoCompleteTextView pairs, one for filtering and one for sorting, as public final
 * fields. The constructor passes the owner, root and local field count to ViewDataBinding and
 * stores the four views it is given; no variables or setters are declared, so callers work with
 * the views directly.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCommshubFilesFilterAndSortBinding extends ViewDataBinding {

    public final com.google.android.material.textfield.TextInputLayout filterLayout;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView filterDropdown;
    public final com.google.android.material.textfield.TextInputLayout sortLayout;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView sortDropdown;
    /**
     * A subclass must pass its views in this order: filter layout, filter dropdown, sort layout,
     * sort dropdown.
     */
    protected ActivityCommshubFilesFilterAndSortBinding(Object l, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputLayout filterLayout, com.google.android.material.textfield.MaterialAutoCompleteTextView filterDropdown
        , com.google.android.material.textfield.TextInputLayout sortLayout, com.google.android.material.textfield.MaterialAutoCompleteTextView sortDropdown) {
        super(l, root, localFieldCount);
        this.filterLayout = filterLayout;
        this.filterDropdown = filterDropdown;
        this.sortLayout = sortLayout;
        this.sortDropdown = sortDropdown;
    }
}
