/*
 * Abstract binding for a question row that keeps five variables (answer text, enabled, flagged,
 * mode and required) and exposes thirteen views as public final fields, each set once in the
 * constructor. The static inflate methods inflate view_healthcheck_question through
 * ViewDataBinding.inflateInternal and cast the result, so callers get the concrete implementation
 * without naming it. Setters are abstract. Getters return the stored fields, with the booleans
 * false and mode and text null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionView;

public abstract class ViewHealthcheckQuestionBinding extends ViewDataBinding {
    protected String text;
    protected boolean enabled;
    protected boolean flagged;
    protected HealthCheckQuestionView.QuestionMode mode;
    protected boolean required;
    public final TextView titleText;
    public final ImageButton deleteButton;
    public final MaterialButton minusButton;
    public final LinearLayout container;
    public final ImageView iconView;
    public final MaterialButton plusButton;
    public final EditText noteInput;
    public final EditText valueInput;
    public final TextView unitLabel;
    public final EditText numericInput;
    public final ConstraintLayout contentLayout;
    public final MaterialButton actionButton;
    public final LinearLayout warningContainer;
    /**
     * The implementation passes each view from its mapBindings slot in this order, so the
     * parameter order must match the constructor call there.
     */
    protected ViewHealthcheckQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageButton deleteButton
        , MaterialButton minusButton
        , LinearLayout container
        , ImageView iconView
        , MaterialButton plusButton
        , EditText noteInput
        , EditText valueInput
        , TextView unitLabel
        , EditText numericInput
        , ConstraintLayout contentLayout
        , MaterialButton actionButton
        , LinearLayout warningContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.minusButton = minusButton;
        this.container = container;
        this.iconView = iconView;
        this.plusButton = plusButton;
        this.noteInput = noteInput;
        this.valueInput = valueInput;
        this.unitLabel = unitLabel;
        this.numericInput = numericInput;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.warningContainer = warningContainer;
    }
    public abstract void setText(String text);

    @Nullable
    public String getText() {
        return text;
    }
    public abstract void setEnabled(boolean enabled);

    public boolean getEnabled() {
        return enabled;
    }
    public abstract void setFlagged(boolean flagged);

    public boolean getFlagged() {
        return flagged;
    }
    /**
     * Mode determines which input field the implementation passes a true visibility argument for.
     */
    public abstract void setMode(HealthCheckQuestionView.QuestionMode mode);
    public abstract void setRequired(boolean required);

    public boolean getRequired() {
        return required;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot has the same
     * meaning as in LayoutInflater.inflate.
     */
    public static ViewHealthcheckQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHealthcheckQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, the inflated view is returned unattached and root only
        // supplies its layout params.
        return (ViewHealthcheckQuestionBinding) ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.view_healthcheck_question, root, attachToRoot, bindingComponent);
    }
    /**
     * Unlike the other reference getters, this one has no nullability annotation, yet it returns
     * null until setMode is called.
     */
    public HealthCheckQuestionView.QuestionMode getMode() {
        return this.mode;
    }

}
