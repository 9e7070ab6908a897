/*
 * Abstract binding for an attachments section with header, title, subtitle, count and status text
 * views, an attachments list and an add-attachment button. It declares bindable enabled, count,
 * status, selected, title and subtitle values, plus editable and a maximum attachment count.
 * Subclasses implement every setter. The base only stores the views and returns whatever the
 * fields hold.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentsList;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView statusView;
    /**
     * The Boolean and String values may be null until set; the int values default to 0.
     */
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected int count;
    @Bindable
    protected int status;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    protected Boolean mEditable;
    protected int mMaxAttachments;

    /**
     * Passed as the last constructor argument, after all the text views.
     */
    public final com.google.android.material.button.MaterialButton addAttachmentButton;

    protected ViewAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerView
        , androidx.recyclerview.widget.RecyclerView attachmentsList
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView countView
        , android.widget.TextView statusView, com.google.android.material.button.MaterialButton addAttachmentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttachmentButton = addAttachmentButton;
        this.headerView = headerView;
        this.attachmentsList = attachmentsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.statusView = statusView;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }
    public abstract void setCount(int count);

    public int getCount() {
        return count;
    }
    public abstract void setStatus(int status);

    public int getStatus() {
        return status;
    }
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * getEditable returns mEditable, so an implementation must store into that field for the
     * getter to reflect the value.
     */
    public abstract void setEditable(@Nullable Boolean editable);

    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }

    /**
     * getMaxAttachments returns mMaxAttachments, so an implementation must store into that field
     * for the getter to reflect the value.
     */
    public abstract void setMaxAttachments(int maxAttachments);

    public int getMaxAttachments() {
        return mMaxAttachments;
    }
}
