/*
 * Abstract binding for a sentiment-gate screen. It holds the image, submit button, text input,
 * progress bar, sentiment group, input layout and two text views as public final fields, and keeps
 * the view model assigned through setViewModel. Static inflate helpers build the concrete binding
 * from one fixed layout resource.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.sentimentgate.SentimentGateViewModel;
import com.sylelor.team.sentimentgate.views.AppReviewSentimentGroupView;

public abstract class FragmentSentimentGateBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final MaterialButton button;
    public final TextInputEditText editText;
    public final ProgressBar progressBar;
    public final AppReviewSentimentGroupView sentimentGroup;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Null until setViewModel is called.
     */
    protected SentimentGateViewModel viewModel;

    protected FragmentSentimentGateBinding(Object bindingComponent, View root, int localFieldCount,
                                           android.widget.ImageView imageView,
                                           com.google.android.material.button.MaterialButton button,
                                           com.google.android.material.textfield.TextInputEditText editText,
                                           android.widget.ProgressBar progressBar,
                                           com.sylelor.team.sentimentgate.views.AppReviewSentimentGroupView sentimentGroup,
                                           com.google.android.material.textfield.TextInputLayout inputLayout,
                                           android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.button = button;
        this.editText = editText;
        this.progressBar = progressBar;
        this.sentimentGroup = sentimentGroup;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(SentimentGateViewModel viewModel);

    @Nullable
    public SentimentGateViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the library's default binding component. attachToRoot has the usual LayoutInflater
     * meaning, so root may be null when not attaching.
     */
    public static FragmentSentimentGateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSentimentGateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the inflated layout's binding is of this type; any other binding type
        // throws ClassCastException.
        return (FragmentSentimentGateBinding) ViewDataBinding.inflateInternal(inflater, 2131558757,
                root, attachToRoot, component);
    }

}
