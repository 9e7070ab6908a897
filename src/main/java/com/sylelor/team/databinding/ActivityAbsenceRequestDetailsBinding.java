/*
 * Declares the absence request details screen's binding base. It exposes the screen's views, an
 * included attachment binding and an AbsenceRequestDetailsActivityViewModel variable whose setter
 * a concrete subclass must supply. The constructor takes every view by position and stores each
 * one in its final field once, so the order of arguments must match the subclass's call.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.requests.absence.details.AbsenceRequestDetailsActivityViewModel;
import com.sylelor.team.views.ui.ExpandableTextView;

public abstract class ActivityAbsenceRequestDetailsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView editView;
    @NonNull
    public final TextView createdView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView cancelledView;
    @NonNull
    public final LinearLayout detailsContainer;
    /**
     * This is a nested binding for the included attachment layout rather than a plain view, so
     * that layout's views and values are reached through it.
     */
    @NonNull
    public final ViewAttachmentBinding attachmentBinding;
    @NonNull
    public final ExpandableTextView noteText;
    @NonNull
    public final TextView approverView;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ExpandableTextView reasonText;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView updatedView;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout approverContainer;
    // variables
    protected AbsenceRequestDetailsActivityViewModel mViewModel;

    /**
     * Abstract, so the concrete binding decides how the view model is stored and applied.
     * getViewModel only returns mViewModel, which is null until something assigns it.
     */
    public abstract void setViewModel(@Nullable AbsenceRequestDetailsActivityViewModel viewModel);

    @Nullable
    public AbsenceRequestDetailsActivityViewModel getViewModel() {
        return mViewModel;
    }
    public final TextView employerText;
    public final TextView title;
    public final TextView employeeText;

    /**
     * Twenty-three views and the attachment binding are taken by position. A subclass must list
     * them in exactly this order, since two swapped arguments of the same type still compile but
     * wire the wrong view.
     */
    protected ActivityAbsenceRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView dateView
        , TextView typeView
        , LinearLayout detailsContainer
        , NestedScrollView scrollView
        , TextView durationView
        , ExpandableTextView reasonText
        , TextView statusView
        , ExpandableTextView noteText
        , ViewAttachmentBinding attachmentBinding
        , TextView approverView
        , LinearLayout approverContainer
        , TextView createdView
        , TextView updatedView
        , TextView cancelledView
        , LinearLayout actionsContainer
        , View divider
        , TextView cancelView
        , TextView editView
        , TextView deleteView
        , MaterialButton actionButton, TextView employerText, TextView title, TextView employeeText) {
        // _localFieldCount sizes the base class's table of observed sources for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.employerText = employerText;
        this.title = title;
        this.employeeText = employeeText;
        this.titleView = titleView;
        this.dateView = dateView;
        this.typeView = typeView;
        this.detailsContainer = detailsContainer;
        this.scrollView = scrollView;
        this.durationView = durationView;
        this.reasonText = reasonText;
        this.statusView = statusView;
        this.noteText = noteText;
        this.attachmentBinding = attachmentBinding;
        this.approverView = approverView;
        this.approverContainer = approverContainer;
        this.createdView = createdView;
        this.updatedView = updatedView;
        this.cancelledView = cancelledView;
        this.actionsContainer = actionsContainer;
        this.divider = divider;
        this.cancelView = cancelView;
        this.editView = editView;
        this.deleteView = deleteView;
        this.actionButton = actionButton;
    }

}
