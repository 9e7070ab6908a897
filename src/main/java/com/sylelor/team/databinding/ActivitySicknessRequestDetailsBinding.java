/*
 * Holds the view references and the view-model slot for the sickness request details screen. A
 * concrete subclass finds the views in the inflated layout, hands them to the constructor and
 * implements setViewModel, so that storing a model also schedules a rebind. Callers reach views
 * directly through the public final fields and read the current model back through getViewModel.
 * The included attachment section is exposed as its own nested binding rather than as a plain
 * view, so its state is driven through that binding's setters.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.requests.sickness.details.SicknessRequestDetailsViewModel;

public abstract class ActivitySicknessRequestDetailsBinding extends ViewDataBinding {

    public final Button submitButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final View divider;

    public final TextInputEditText inputText;

    public final TextInputLayout inputLayout;

    public final TextView errorText;

    /**
     * Nested binding for the included attachment layout. The subclass forwards the lifecycle owner
     * and invalidation to it and runs its pending work at the end of each of its own passes.
     */
    public final ViewAttachmentBinding attachmentView;

    public final ScrollView scrollView;

    public final TextView statusText;

    public final EditText reasonInput;

    public final TextView counterText;

    public final TextView dateText;

    public final TextView typeText;

    public final TextView durationText;

    public final ConstraintLayout footerLayout;

    public final View footerDivider;

    public final TextView noteText;

    /**
     * Stays null until setViewModel runs. The subclass reads it at the start of each binding pass
     * and treats null as every LiveData being absent.
     */
    protected SicknessRequestDetailsViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the base class keeps, and the subclass
     * passes 11. Each view argument is stored unchanged, so the subclass alone decides which
     * inflated view ends up in which field.
     */
    protected ActivitySicknessRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView titleText, Button submitButton, TextView subtitleText,
                                                    ConstraintLayout contentLayout, View divider,
                                                    TextInputEditText inputText, TextInputLayout inputLayout,
                                                    TextView errorText, ViewAttachmentBinding attachmentView,
                                                    ScrollView scrollView, TextView statusText, EditText reasonInput,
                                                    TextView counterText, TextView dateText, TextView typeText,
                                                    TextView durationText, ConstraintLayout footerLayout,
                                                    View footerDivider, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.attachmentView = attachmentView;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.reasonInput = reasonInput;
        this.counterText = counterText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.durationText = durationText;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.noteText = noteText;
    }

    public abstract void setViewModel(SicknessRequestDetailsViewModel viewModel);

    /**
     * Returns null before any model has been set.
     */
    @Nullable
    public SicknessRequestDetailsViewModel getViewModel() {
        return viewModel;
    }
}
