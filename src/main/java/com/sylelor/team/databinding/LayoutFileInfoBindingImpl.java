/*
 * Binds a file info row: setFileItem and setNameDisplayMode store their values, set bits 0x2 and
 * 0x1 and request a rebind, and executeBindings writes the file record's name into one private
 * text view and the message recipient's display name into another. Bit 0x4 stands for a full
 * rebind. The sender name depends on both variables and is recomputed under mask 0x7, while the
 * file name depends only on the item and uses 0x6.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutFileInfoBindingImpl extends LayoutFileInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from these ids; slots 1 and 2, the two text views written in
        // executeBindings, are found by their binding tags and kept only as private fields.
        sViewsWithIds.put(2131364279, 3);
        sViewsWithIds.put(2131361970, 4);
        sViewsWithIds.put(com.sylelor.team.R.id.time_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutFileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The remove button is slot 4, the name text slot 3 and the time text slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x7 and 0x6, so a full rebind refreshes both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variables are only set through the typed setters
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFileItem(@Nullable com.sylelor.team.commshub.files.model.MessageFileItem FileItem) {
        this.fileItem = FileItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setNameDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode NameDisplayMode) {
        this.nameDisplayMode = NameDisplayMode;
        synchronized(this) {
            // Bit 0x1 is only in 0x7: with flags 0x1, 0x1 & 0x7 = 0x1 recomputes the sender name
            // and 0x1 & 0x6 = 0 leaves the file name untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode nameDisplayMode = this.nameDisplayMode;
        com.sylelor.team.commshub.files.model.MessageFileItem fileItem = this.fileItem;
        java.lang.String filItemFileRecordGetName = null;
        java.lang.String fileItemSenderName = null;

        // Each step of the item, message, recipient chain is null-checked, so any missing link
        // leaves the sender name null.
        if ((dirtyFlags & 0x7L) != 0) {
                com.sylelor.team.commshub.models.ConversationMessage filItemMessage = null;
                if (fileItem != null) {
                    filItemMessage = fileItem.getMessage();
                }
                com.sylelor.team.di.commshub.recipients.Recipient fileItemRecipient = null;
                if (filItemMessage != null) {
                    fileItemRecipient = filItemMessage.getMessageRecipient();
                }
                fileItemSenderName = fileItemRecipient != null ? fileItemRecipient.displayNameFor(nameDisplayMode) : null;

                // Nested because 0x6 is a subset of 0x7, so the file name is computed only on
                // passes that also compute the sender name.
                if ((dirtyFlags & 0x6L) != 0) {
                    com.sylelor.team.di.net.commshub.models.CommsHubFile filItemFileRecord = null;
                    if (fileItem != null) {
                        filItemFileRecord = fileItem.getFileRecord();
                    }
                    if (filItemFileRecord != null) {
                        filItemFileRecordGetName = filItemFileRecord.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView1 shows the file record's name and mboundView2 the sender's display name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filItemFileRecordGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileItemSenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameDisplayMode
        flag 1 (0x2L): fileItem
        flag 2 (0x4L): null
    flag mapping end*/
}
