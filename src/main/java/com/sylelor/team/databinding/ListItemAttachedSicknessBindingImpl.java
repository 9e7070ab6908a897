/*
 * Binds an Attachment and two visibility flags to a sickness attachment row. Each setter owns one
 * dirty bit (remove 0x1, edit 0x2, attachment 0x4), and invalidateAll sets 0x8. executeBindings
 * masks each group together with that shared bit, so a full invalidation refreshes every view
 * while a single setter refreshes only its own views. The attachment drives the title text and the
 * progress bar, and each flag drives the visibility of one button.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.sickness.model.Attachment;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemAttachedSicknessBindingImpl extends ListItemAttachedSicknessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the view with this id into slot 5, the FrameLayout passed as container. It is found by
     * id and gets no tag reset below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361993, 5);
    }
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemAttachedSicknessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root RelativeLayout, 1 the title, 2 the progress bar, 3 the remove
        // button, 4 the edit button and 5 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAttachedSicknessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        this.titleText.setTag(null);
        this.removeButton.setTag(null);
        this.progress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so this single
                // bit rebinds all the views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((com.sylelor.team.requests.sickness.model.Attachment) variable);
        }
        else if (BR.isDeletable == variableId) {
            // For the two flag ids, the value must be a non-null Boolean, because the cast to
            // boolean unboxes it.
            setShowRemoveButton((boolean) variable);
        }
        else if (BR.isUploaded == variableId) {
            setShowEditButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(com.sylelor.team.requests.sickness.model.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowRemoveButton(boolean ShowRemoveButton) {
        this.mShowRemoveButton = ShowRemoveButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setShowEditButton(boolean ShowEditButton) {
        this.mShowEditButton = ShowEditButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRemoveButton = mShowRemoveButton;
        boolean showEditButton = mShowEditButton;
        com.sylelor.team.requests.sickness.model.Attachment attachment = mAttachment;
        // Example: after only setShowRemoveButton, dirtyFlags is 0x1, so only removeButtonChanged
        // is nonzero and the title, progress bar and edit button are left as they were.
        long removeButtonChanged = 0x9L & dirtyFlags;
        long editButtonChanged = 0xaL & dirtyFlags;
        long attachmentChanged = dirtyFlags & 0xcL;
        java.lang.String attachmentGetNameReplace20 = null;
        boolean attachmentShowProgressBar = false;

        if (attachmentChanged != 0) {
            java.lang.String attachmentGetName;
            // A null attachment leaves the title null and hides the progress bar.
            if (attachment != null) {
                attachmentGetName = attachment.getName();
                attachmentShowProgressBar = attachment.showProgressBar();
            } else {
                attachmentShowProgressBar = false;
                attachmentGetName = null;
            }
            // Only the literal sequence %20 is rewritten, so "sick%20note%2Bscan.pdf" is shown as
            // "sick note%2Bscan.pdf".
            if (attachmentGetName != null) {
                // show encoded spaces as plain spaces
                attachmentGetNameReplace20 = attachmentGetName.replace("%20", " ");
            }
        }
        if (attachmentChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, attachmentGetNameReplace20);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.progress, attachmentShowProgressBar);
        }
        if (removeButtonChanged != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.removeButton, showRemoveButton);
        }
        if (editButtonChanged != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.editButton, showEditButton);
        }
    }
}
