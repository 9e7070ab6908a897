/*
 * Declares the views of a time-off policy request details screen and holds the
 * TimeOffPolicyRequestDetailsViewModel a subclass binds to them. The views are header, details,
 * attachment and footer layouts, text fields, two ExpandableTextViews, a divider and an action
 * button.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.requests.timeoffpolicy.details.TimeOffPolicyRequestDetailsViewModel;
import com.sylelor.team.views.ui.ExpandableTextView;

public abstract class ActivityTimeOffPolicyRequestDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final ExpandableTextView commentText;
    /**
     * A binding for an included attachment layout rather than a plain view, so it carries its own
     * bindings.
     */
    @NonNull
    public final ViewAttachmentBinding attachmentBinding;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ExpandableTextView notesText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout attachmentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView attachmentLabel;
    @NonNull
    public final LinearLayout footerLayout;
    protected TimeOffPolicyRequestDetailsViewModel mViewModel;
    /**
     * Parameters follow layout order, not field declaration order; a subclass must pass them in
     * this order, because neighbouring TextView or LinearLayout parameters would accept swapped
     * arguments without a compile error.
     */
    protected ActivityTimeOffPolicyRequestDetailsBinding(Object _bindingComponent, View _root, int conditionPlaceHolder
        , LinearLayout headerLayout, TextView titleText, LinearLayout detailsLayout, ExpandableTextView notesText
        , TextView dateText, ExpandableTextView commentText, LinearLayout attachmentLayout, TextView attachmentLabel
        , ViewAttachmentBinding attachmentBinding, TextView statusText, LinearLayout footerLayout, TextView durationText
        , TextView typeText, TextView balanceText, TextView dayText, View divider
        , MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, conditionPlaceHolder);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.notesText = notesText;
        this.dateText = dateText;
        this.commentText = commentText;
        this.attachmentLayout = attachmentLayout;
        this.attachmentLabel = attachmentLabel;
        this.attachmentBinding = attachmentBinding;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.durationText = durationText;
        this.typeText = typeText;
        this.balanceText = balanceText;
        this.dayText = dayText;
        this.divider = divider;
        this.actionButton = actionButton;
    }
    /**
     * Abstract, so the concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable TimeOffPolicyRequestDetailsViewModel ViewModel);

    /**
     * May be null, as the annotation allows; this class never assigns mViewModel itself.
     */
    @Nullable
    public TimeOffPolicyRequestDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
