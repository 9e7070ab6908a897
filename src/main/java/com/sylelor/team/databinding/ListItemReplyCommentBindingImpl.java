package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.comment.reply.ReplyItem;

/**
 * Binds a reply row; the avatar is loaded through the photo binding adapters of the component.
 */
public class ListItemReplyCommentBindingImpl extends ListItemReplyCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.Q(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Checks that the binding component provides the photo adapters used for the avatar.
        s(com.sylelor.team.binding.PhotoManagerBindingAdapters.class);
        this.container.setTag(null);
        this.messageText.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        c0(root);
        M();
    }
    @Override
    public void M() {
        synchronized(this) {
                // 0x2 is rebind all.
                mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public boolean H() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean S(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReplyItem(ReplyItem ReplyItem) {
        this.replyItem = ReplyItem;
        synchronized(this) {
            // A new reply sets 0x1, which refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        i(179);
        super.W();
    }

    @Override
    protected void t() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyItemText = null;
        com.sylelor.team.logbook.comment.reply.ReplyItem replyItem = this.replyItem;
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode replyItemEmployeeSideNameDisplayMode = null;
        java.lang.String replyItemReporterFullName = null;
        boolean replyItemNotNull = false;
        com.sylelor.team.models.Member replyItemReporter = null;

        if ((dirtyFlags & 0x3L) != 0) {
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
            // A null reporter leaves the name null; the image binder still gets the null reporter.
            if(replyItemReporter != null) {
                // read replyItem.reporter.getFullName(replyItem.employeeSideNameDisplayMode)
                replyItemReporterFullName = replyItemReporter.getFullName(replyItemEmployeeSideNameDisplayMode);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, replyItemNotNull);
            this.messageText.setMentionableText(replyItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.d(this.nameText, replyItemReporterFullName);
            // The avatar image is bound from the reporter through the component's photo adapter.
            this.l.a().bindImage(this.avatarImage, replyItemReporter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
