/*
 * Declares the sickness details binding: thirteen public final view fields, set once by the
 * subclass constructor, plus three protected flags. The subclass's executeBindings reads the flags
 * isEditable, hasAttachments and isEmpty to enable the inputs, to show or hide the submit button
 * and to show or hide the details area.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySicknessDetailsBinding extends ViewDataBinding {
    /**
     * All three start false. In the implementation that leaves the inputs disabled, the submit
     * button gone and the details layout visible.
     */
    protected boolean mIsEditable;
    protected boolean mHasAttachments;
    protected boolean mIsEmpty;
    public final TextView titleText;
    public final RecyclerView historyList;
    public final Button submitButton;
    public final TextView reasonLabel;
    public final LinearLayout reasonLayout;
    public final TextView durationLabel;
    public final ScrollView scrollView;
    public final TextView notesLabel;
    public final EditText notesInput;
    public final TextView dateLabel;
    public final TextView timeLabel;
    public final LinearLayout attachmentsLayout;
    public final TextView attachmentsLabel;


    protected ActivitySicknessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RecyclerView historyList
        , Button submitButton
        , TextView reasonLabel
        , LinearLayout reasonLayout
        , TextView durationLabel
        , ScrollView scrollView
        , TextView notesLabel
        , EditText notesInput
        , TextView dateLabel
        , TextView timeLabel
        , LinearLayout attachmentsLayout
        , TextView attachmentsLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.historyList = historyList;
        this.submitButton = submitButton;
        this.reasonLabel = reasonLabel;
        this.reasonLayout = reasonLayout;
        this.durationLabel = durationLabel;
        this.scrollView = scrollView;
        this.notesLabel = notesLabel;
        this.notesInput = notesInput;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.attachmentsLayout = attachmentsLayout;
        this.attachmentsLabel = attachmentsLabel;
    }

    /**
     * Each getter returns the stored flag as is.
     */
    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public boolean getHasAttachments() {
        return mHasAttachments;
    }

    public boolean getIsEditable() {
        return mIsEditable;
    }
}
