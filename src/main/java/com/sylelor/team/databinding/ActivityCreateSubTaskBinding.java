/*
 * Abstract base for the sub-task layout. It has no variables, only three view references (two
 * buttons and a list) that the concrete constructor supplies and that are exposed as public final
 * fields.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateSubTaskBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton addButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final androidx.recyclerview.widget.RecyclerView subTaskList;

    @SuppressWarnings("unchecked")
    protected ActivityCreateSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addButton
        , com.google.android.material.button.MaterialButton cancelButton
        , androidx.recyclerview.widget.RecyclerView subTaskList
    ) {
        // The shown implementation passes 0 local fields, because nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.subTaskList = subTaskList;
    }
}
