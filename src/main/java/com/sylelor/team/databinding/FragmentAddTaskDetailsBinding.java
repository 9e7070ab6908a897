/*
 * Declares the base binding for fragment_add_task_details: public references to its text inputs,
 * input layouts, counters, list, scroll container and save button, plus the bound
 * AddTaskViewModel. A subclass passes the views in through the constructor and implements
 * setViewModel. The static inflate methods create an instance through the data-binding runtime and
 * cast it to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel;

public abstract class FragmentAddTaskDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final TextInputLayout dueDateLayout;
    @NonNull
    public final TextView nameCounter;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView descriptionCounter;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextInputLayout nameLayout;
    @Bindable
    protected AddTaskViewModel mViewModel;

    /**
     * The parameters arrive in a different order from the field declarations, and each one is
     * assigned to its same-named field. _localFieldCount tells the base class how many observable
     * fields it must track.
     */
    protected FragmentAddTaskDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText titleInput, TextInputLayout titleLayout,
        RecyclerView itemsList, TextInputEditText descriptionInput, TextView descriptionCounter,
        TextInputLayout dueDateLayout, CoordinatorLayout coordinatorLayout,
        NestedScrollView scrollContainer, TextInputEditText nameInput, TextView nameCounter,
        TextInputLayout nameLayout, MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionInput = descriptionInput;
        this.dueDateLayout = dueDateLayout;
        this.nameCounter = nameCounter;
        this.itemsList = itemsList;
        this.nameInput = nameInput;
        this.coordinatorLayout = coordinatorLayout;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.scrollContainer = scrollContainer;
        this.descriptionCounter = descriptionCounter;
        this.saveButton = saveButton;
        this.nameLayout = nameLayout;
    }
    public abstract void setViewModel(@Nullable AddTaskViewModel viewModel);

    @Nullable
    public AddTaskViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, DataBindingUtil's default component is used, and that may be
        // null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the runtime creates for it;
        // the cast relies on that layout's binding being a subclass of this type.
        return (FragmentAddTaskDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.fragment_add_task_details, root, attachToRoot, bindingComponent);
    }
}
