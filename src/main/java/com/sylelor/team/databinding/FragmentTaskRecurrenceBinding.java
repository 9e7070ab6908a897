/*
 * Declares the binding type for the fragment_task_recurrence layout, exposing its two radio
 * buttons, the radio group, two dropdowns, ten input layouts, seven edit texts, a scroll view and
 * a WeekDaysSelectorView, plus a bindable AddTaskViewModel. The constructor only stores the view
 * references passed by the implementing class, in its fixed parameter order. setViewModel is left
 * to that class, and the static inflate methods build the layout through the data-binding runtime
 * and return it as this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel;
import com.sylelor.team.views.ui.WeekDaysSelectorView;

public abstract class FragmentTaskRecurrenceBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRadioButton firstRadioButton;
    @NonNull
    public final MaterialRadioButton secondRadioButton;
    @NonNull
    public final MaterialAutoCompleteTextView firstDropdown;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextInputEditText firstInputEdit;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    @NonNull
    public final TextInputEditText secondInputEdit;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    @NonNull
    public final TextInputEditText thirdInputEdit;
    @NonNull
    public final TextInputLayout fifthInputLayout;
    @NonNull
    public final MaterialAutoCompleteTextView secondDropdown;
    @NonNull
    public final TextInputLayout sixthInputLayout;
    @NonNull
    public final TextInputEditText fourthInputEdit;
    @NonNull
    public final TextInputLayout seventhInputLayout;
    @NonNull
    public final TextInputEditText fifthInputEdit;
    @NonNull
    public final TextInputLayout eighthInputLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText sixthInputEdit;
    @NonNull
    public final TextInputLayout ninthInputLayout;
    @NonNull
    public final TextInputEditText seventhInputEdit;
    @NonNull
    public final TextInputLayout tenthInputLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final WeekDaysSelectorView weekDaysSelector;

    /**
     * Holds the view model last passed to setViewModel; it is null until then.
     */
    @Bindable
    protected AddTaskViewModel mViewModel;

    /**
     * The parameter order must match the order in which the implementing class passes the views it
     * found, since each argument is stored in the field of the same name.
     */
    protected FragmentTaskRecurrenceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialRadioButton firstRadioButton,
        MaterialRadioButton secondRadioButton, MaterialAutoCompleteTextView firstDropdown,
        TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
        TextInputEditText firstInputEdit, TextInputLayout thirdInputLayout,
        TextInputEditText secondInputEdit, TextInputLayout fourthInputLayout,
        TextInputEditText thirdInputEdit, TextInputLayout fifthInputLayout,
        MaterialAutoCompleteTextView secondDropdown, TextInputLayout sixthInputLayout,
        TextInputEditText fourthInputEdit, TextInputLayout seventhInputLayout,
        TextInputEditText fifthInputEdit, TextInputLayout eighthInputLayout,
        NestedScrollView scrollView, TextInputEditText sixthInputEdit,
        TextInputLayout ninthInputLayout, TextInputEditText seventhInputEdit,
        TextInputLayout tenthInputLayout, RadioGroup radioGroup, WeekDaysSelectorView weekDaysSelector) {
        // _localFieldCount tells the base class how many observed fields the implementing class
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.firstDropdown = firstDropdown;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.firstInputEdit = firstInputEdit;
        this.thirdInputLayout = thirdInputLayout;
        this.secondInputEdit = secondInputEdit;
        this.fourthInputLayout = fourthInputLayout;
        this.thirdInputEdit = thirdInputEdit;
        this.fifthInputLayout = fifthInputLayout;
        this.secondDropdown = secondDropdown;
        this.sixthInputLayout = sixthInputLayout;
        this.fourthInputEdit = fourthInputEdit;
        this.seventhInputLayout = seventhInputLayout;
        this.fifthInputEdit = fifthInputEdit;
        this.eighthInputLayout = eighthInputLayout;
        this.scrollView = scrollView;
        this.sixthInputEdit = sixthInputEdit;
        this.ninthInputLayout = ninthInputLayout;
        this.seventhInputEdit = seventhInputEdit;
        this.tenthInputLayout = tenthInputLayout;
        this.radioGroup = radioGroup;
        this.weekDaysSelector = weekDaysSelector;
    }

    /**
     * Implementations store the view model and schedule a rebind so the layout reflects it.
     */
    public abstract void setViewModel(@Nullable AddTaskViewModel viewModel);

    /**
     * Returns the stored view model without any checks, so callers must handle null.
     */
    @Nullable
    public AddTaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overload that supplies the app's default data-binding component.
     */
    @NonNull
    public static FragmentTaskRecurrenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskRecurrenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_task_recurrence into root when attachToRoot is true, and
        // returns the binding created for that layout.
        return ViewDataBinding.<FragmentTaskRecurrenceBinding>inflateInternal(inflater, R.layout.fragment_task_recurrence, root, attachToRoot, component);
    }
}
