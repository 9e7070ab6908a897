/*
 * Describes the subtask row of a logbook. It keeps public final references to the row's buttons,
 * text fields, edit fields, layouts and avatar. It also holds seven variables (editable, focused,
 * expanded, attachments visible, subtask text, attachment mode and mode) that a subclass sets
 * through abstract setters and that the getters read back. The static inflate methods build the
 * row from the view_logbook_subtask layout through DataBindingUtil and cast the result to this
 * type. Callers then hold the binding to reach the views directly and push state through the
 * setters.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText;
import com.sylelor.team.utils.SuffixPrefixEditText;
import com.sylelor.team.views.ui.LogbookSubTaskView;

public abstract class ViewLogbookSubtaskBinding extends ViewDataBinding {

    public final TextView titleView;
    public final MaterialButton deleteButton;
    public final MaterialButton editButton;
    public final MaterialButton saveButton;
    public final TextView dueDateText;
    public final TextView assigneeText;
    public final ImageButton moreButton;
    public final MaterialButton doneButton;
    public final LinearLayout contentLayout;
    public final ImageView avatarView;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final SuffixPrefixEditText titleEdit;
    public final TeamMembersMentionsEditText descriptionEdit;
    public final TextView statusText;
    public final ConstraintLayout rootLayout;
    public final MaterialButton attachButton;
    public final LinearLayout attachmentsLayout;

    /**
     * The boolean variables are primitives, so they read false until set and their getters carry
     * no Nullable mark.
     */
    protected boolean mEditable;
    protected boolean mFocused;
    protected boolean mExpanded;
    protected boolean mAttachmentsVisible;
    /**
     * The object variables start out null, which is why their getters are marked Nullable.
     */
    protected String mSubtaskText;
    protected AttachmentMode mAttachmentMode;
    protected LogbookSubTaskView.LogbookSubTaskMode mMode;

    /**
     * Declared apart from the other views but filled in by the same constructor.
     */
    public final TextView missingAttachmentsText;

    /**
     * Each view argument is stored unchanged in its field; the order of assignment has no effect
     * because no field reads another.
     */
    protected ViewLogbookSubtaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, MaterialButton deleteButton, MaterialButton editButton
        , MaterialButton saveButton, TextView dueDateText, TextView assigneeText
        , ImageButton moreButton, MaterialButton doneButton, LinearLayout contentLayout
        , ImageView avatarView, MaterialButton cancelButton, MaterialButton confirmButton
        , SuffixPrefixEditText titleEdit, TeamMembersMentionsEditText descriptionEdit, TextView statusText
        , ConstraintLayout rootLayout, MaterialButton attachButton, LinearLayout attachmentsLayout, TextView missingAttachmentsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.missingAttachmentsText = missingAttachmentsText;
        this.titleView = titleView;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.dueDateText = dueDateText;
        this.assigneeText = assigneeText;
        this.moreButton = moreButton;
        this.doneButton = doneButton;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleEdit = titleEdit;
        this.descriptionEdit = descriptionEdit;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
        this.attachButton = attachButton;
        this.attachmentsLayout = attachmentsLayout;
    }

    /**
     * Setters are abstract so a subclass can store the value and schedule a rebind; the getters
     * below only return the field.
     */
    public abstract void setSubtaskText(String SubtaskText);

    @Nullable
    public String getSubtaskText() {
        return mSubtaskText;
    }

    public abstract void setAttachmentMode(AttachmentMode AttachmentMode);

    @Nullable
    public AttachmentMode getAttachmentMode() {
        return mAttachmentMode;
    }

    public abstract void setExpanded(boolean Expanded);

    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setEditable(boolean Editable);

    public boolean getEditable() {
        return mEditable;
    }

    /**
     * Mode is a nested type of LogbookSubTaskView, so this binding depends on that view class.
     */
    public abstract void setMode(LogbookSubTaskView.LogbookSubTaskMode Mode);

    @Nullable
    public LogbookSubTaskView.LogbookSubTaskMode getMode() {
        return mMode;
    }

    public abstract void setFocused(boolean Focused);

    public boolean getFocused() {
        return mFocused;
    }

    public abstract void setAttachmentsVisible(boolean AttachmentsVisible);

    public boolean getAttachmentsVisible() {
        return mAttachmentsVisible;
    }

    /**
     * Uses the default binding component, so callers without one can inflate with three arguments.
     */
    public static ViewLogbookSubtaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLogbookSubtaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding for the layout id; attachToRoot decides whether the
        // new row is added to root at once, as with LayoutInflater.
        return (ViewLogbookSubtaskBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.view_logbook_subtask, root, attachToRoot, component);
    }
}
