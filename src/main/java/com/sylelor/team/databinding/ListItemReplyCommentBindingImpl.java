/*
 * Binds a comment reply row from a ReplyItem. The container is visible only when an item is set,
 * the message goes through the mention-aware view, and the reporter's full name is built with the
 * item's own name display mode. The avatar is drawn through the photo adapter held by the binding
 * component. setReplyItem sets bit 0x1 and invalidateAll sets 0x2; either bit makes
 * executeBindings rewrite all four views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.comment.reply.ReplyItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemReplyCommentBindingImpl extends ListItemReplyCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four tagged slots: 0 container, 1 avatar, 2 name, 3 message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // executeBindings draws the avatar through mBindingComponent's photo adapter, so
        // construction checks up front that a component providing PhotoManagerBindingAdapters is
        // present.
        ensureBindingComponentIsNotNull(com.sylelor.team.binding.PhotoManagerBindingAdapters.class);
        this.container.setTag(null);
        this.messageText.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, so the first pass writes all four views even
                // before an item is set.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.reply and routes it to setReplyItem. Any other id returns false.
        if (BR.reply == variableId) {
            setReplyItem((ReplyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyItem(ReplyItem ReplyItem) {
        this.replyItem = ReplyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property change before the rebind is scheduled.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a concurrent setReplyItem leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String replyItemText = null;
        com.sylelor.team.logbook.comment.reply.ReplyItem replyItem = this.replyItem;
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode replyItemEmployeeSideNameDisplayMode = null;
        java.lang.String replyItemReporterFullName = null;
        boolean replyItemNotNull = false;
        com.sylelor.team.models.Member replyItemReporter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the text, reporter and display mode null. The views are still
            // written with those nulls, and the container is hidden.
            if (replyItem != null) {
                // read replyItem.text
                replyItemText = replyItem.getText();
                // read replyItem.reporter
                replyItemReporter = replyItem.getReporter();
                // read replyItem.employeeSideNameDisplayMode
                replyItemEmployeeSideNameDisplayMode = replyItem.getEmployeeSideNameDisplayMode();
            }


                // read replyItem != null
            replyItemNotNull = (replyItem) != (null);
            // The name needs the reporter and the display mode from the same item. A null reporter
            // skips getFullName and leaves the name null; a null display mode is passed through as
            // is.
            if(replyItemReporter != null) {
                // read replyItem.reporter.getFullName(replyItem.employeeSideNameDisplayMode)
                replyItemReporterFullName = replyItemReporter.getFullName(replyItemEmployeeSideNameDisplayMode);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, replyItemNotNull);
            this.messageText.setMentionableText(replyItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, replyItemReporterFullName);
            // Called even when the reporter is null; what is drawn then depends on the photo
            // adapter.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhotoCircular(this.avatarImage, replyItemReporter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
