/*
 * Declares the view fields and the bindable view model slot for the edit-group screen, and leaves
 * applying a view model to a subclass.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.commshub.info.group.about.edit.EditGroupViewModel;

public abstract class ActivityEditGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back. It is null
     * until a view model is set.
     */
    @Bindable
    protected EditGroupViewModel viewModel;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final EditText nameInput;

    /**
     * The two inputs and their layouts arrive already found by the subclass's view mapping, and
     * _localFieldCount sizes the observation slots.
     */
    protected ActivityEditGroupBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText nameInput,
            TextInputLayout nameLayout,
            EditText descriptionInput,
            TextInputLayout descriptionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
    }

    /**
     * The subclass is expected to store the value and schedule the views to refresh.
     */
    public abstract void setViewModel(@Nullable EditGroupViewModel ViewModel);

    @Nullable
    public EditGroupViewModel getViewModel() {
        return viewModel;
    }
}
