/*
 * Abstract base for the poll-creation layout that holds its view references and its
 * CreatePollsViewModel variable. The concrete binding resolves the views and passes them to the
 * constructor, which stores each one in a public final field for screens to use directly.
 * setPollsViewModel is left abstract. The shown implementation stores the value in mViewModel,
 * marks it dirty and requests a rebind, and getPollsViewModel reads that field back.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.polls.CreatePollsViewModel;

public abstract class ActivityCreatePollsBinding extends ViewDataBinding {

    // variables
    protected CreatePollsViewModel mViewModel;

    // views
    public final com.google.android.material.switchmaterial.SwitchMaterial allowMultipleSwitch;
    public final android.widget.RadioButton singleChoiceButton;
    public final android.widget.LinearLayout answersContainer;
    public final com.google.android.material.textfield.TextInputEditText optionInput;
    public final com.google.android.material.textfield.TextInputLayout optionInputLayout;
    public final android.widget.LinearLayout optionsContainer;
    public final com.google.android.material.textfield.TextInputEditText questionInput;
    public final android.widget.LinearLayout typeContainer;
    public final androidx.recyclerview.widget.RecyclerView answersList;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final android.widget.RadioButton multipleChoiceButton;
    public final android.widget.ImageButton addAnswerButton;
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    public final com.google.android.material.textfield.TextInputLayout titleInputLayout;

    @SuppressWarnings("unchecked")
    public final android.widget.LinearLayout ratingInfoContainer;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it; the shown implementation passes 3. The views arrive in parameter order, with
     * ratingInfoContainer last.
     */
    protected ActivityCreatePollsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial allowMultipleSwitch
        , android.widget.RadioButton singleChoiceButton
        , android.widget.LinearLayout answersContainer
        , com.google.android.material.textfield.TextInputEditText optionInput
        , com.google.android.material.textfield.TextInputLayout optionInputLayout
        , android.widget.LinearLayout optionsContainer
        , com.google.android.material.textfield.TextInputEditText questionInput
        , android.widget.LinearLayout typeContainer
        , androidx.recyclerview.widget.RecyclerView answersList
        , androidx.core.widget.NestedScrollView scrollContainer
        , com.google.android.material.button.MaterialButton submitButton
        , android.widget.RadioButton multipleChoiceButton
        , android.widget.ImageButton addAnswerButton
        , com.google.android.material.textfield.TextInputEditText titleInput
        , com.google.android.material.textfield.TextInputLayout titleInputLayout, android.widget.LinearLayout ratingInfoContainer) {
        // The superclass must be constructed before any field is assigned. After that, each view
        // is stored exactly as received.
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingInfoContainer = ratingInfoContainer;
        this.allowMultipleSwitch = allowMultipleSwitch;
        this.singleChoiceButton = singleChoiceButton;
        this.answersContainer = answersContainer;
        this.optionInput = optionInput;
        this.optionInputLayout = optionInputLayout;
        this.optionsContainer = optionsContainer;
        this.questionInput = questionInput;
        this.typeContainer = typeContainer;
        this.answersList = answersList;
        this.scrollContainer = scrollContainer;
        this.submitButton = submitButton;
        this.multipleChoiceButton = multipleChoiceButton;
        this.addAnswerButton = addAnswerButton;
        this.titleInput = titleInput;
        this.titleInputLayout = titleInputLayout;
    }

    /**
     * The shown implementation stores the view model, sets dirty bit 0x8, notifies observers and
     * requests a rebind.
     */
    public abstract void setPollsViewModel(CreatePollsViewModel PollsViewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public CreatePollsViewModel getPollsViewModel() {
        return mViewModel;
    }
}
