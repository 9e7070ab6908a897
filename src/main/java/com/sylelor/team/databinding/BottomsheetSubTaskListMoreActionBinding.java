/*
 * Abstract binding for a bottom sheet with three material buttons and one nullable Boolean
 * variable, visible. A subclass supplies setVisible and the button fields come from the inflated
 * views. The inflate overloads build the view tree from the layout and return the matching
 * binding, using the default binding component unless the caller passes one.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetSubTaskListMoreActionBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.google.android.material.button.MaterialButton deleteButton;
    /**
     * Stays null until setVisible is called, so readers must allow for null.
     */
    protected Boolean mVisible;
    protected BottomsheetSubTaskListMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.button.MaterialButton deleteButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
    }
    public abstract void setVisible(Boolean Visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
    /**
     * Uses the app-wide default binding component.
     */
    public static BottomsheetSubTaskListMoreActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetSubTaskListMoreActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The new views are added to root only when attachToRoot is true. Otherwise root is used
        // only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.bottomsheet_sub_task_list_more_action, root, attachToRoot, component);
    }
}
