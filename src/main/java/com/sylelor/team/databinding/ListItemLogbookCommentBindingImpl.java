/*
 * Binds one logbook comment row. A comment item and a name display mode feed the author photo, the
 * author name, the comment text, a loading spinner, a status line and an included reply row that
 * previews the newest reply. Setters, and the included binding's change callback, OR bits into
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings copies and clears
 * those flags and updates only the views whose inputs are marked. The included reply binding is
 * invalidated, checked for pending work and executed along with this one, so the two rows stay in
 * step.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.BR;

public class ListItemLogbookCommentBindingImpl extends ListItemLogbookCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0, the root, includes the reply comment layout, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"list_item_reply_comment"},
            new int[]{6}, new int[]{R.layout.list_item_reply_comment});
        // These views are found by id rather than by binding tag: the reply layout frame goes to
        // slot 7 and the time stamp view to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_reply_layout, 7);
        sViewsWithIds.put(R.id.time_stamp_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemLogbookCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-entry array indexed by the slot
        // numbers above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemLogbookCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, which is the included reply binding; onFieldChange
        // routes changes to it by that id.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (com.sylelor.team.databinding.ListItemReplyCommentBinding) bindings[6]
            , (com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Fails early if no binding component was given, because executeBindings reaches the photo
        // adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.progress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included reply binding as contained in this one, so its rebind requests
        // are forwarded here.
        setContainedBinding(this.replyBinding);
        this.mentionsText.setTag(null);
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // 0x8 is the whole-layout bit and lies inside both the 0xe and 0xc masks in
            // executeBindings, so every view group is rebound. On construction it replaces the
            // all-ones start value of mDirtyFlags.
            this.mDirtyFlags = 0x8L;
        }
        // The reply row must be invalidated too, because it only binds through executeBindingsOn
        // at the end of executeBindings.
        this.replyBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the reply row counts as pending here, since it runs as part of this
        // binding.
        if (replyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReplyCommentChanged((com.sylelor.team.databinding.ListItemReplyCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onReplyCommentChanged(ListItemReplyCommentBinding ReplyComment, int fieldId) {
        // Only field id 0 sets flag 0x1. That bit is in no mask in executeBindings, so it only
        // causes the reply row to be executed again.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.sylelor.team.logbook.comment.CommentItem) variable);
        }
        else if (BR.nameDisplayMode == variableId) {
            setDisplayMode((com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.sylelor.team.logbook.comment.CommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x4 marks the comment, which feeds both the 0xe group (the name) and the 0xc group
            // (everything else).
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode displayMode) {
        this.mDisplayMode = displayMode;
        synchronized(this) {
            // 0x2 marks the display mode, which only the 0xe group, the author name, reads.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and cleared under the lock, a setter running during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode displayMode = mDisplayMode;
        com.sylelor.team.logbook.comment.CommentItem Comment = mComment;
        final java.lang.String textValue;
        boolean LoadingVisible = false;
        com.sylelor.team.models.Member Member = null;
        java.lang.String MembersFullName = null;
        int repliesCount = 0;
        java.util.List<com.sylelor.team.logbook.comment.reply.ReplyItem> replies = null;
        boolean multipleReplies = false;
        boolean repliesVisible = false;

        // 0xe means display mode, comment or full invalidate. A null comment or a null reporter
        // gives a null name.
        if ((dirtyFlags & 0xeL) != 0) {
            if(Comment != null) {
                        // read Comment.author
                        Member = Comment.getReporter();
            }
                // read Comment.author.getFullName(displayMode)
                MembersFullName = (Member) != null ? Member.getFullName(displayMode) : null;
        }

        // 0xc means comment or full invalidate. With a null comment the text stays null, the
        // replies count as none and loading stays false.
        if ((dirtyFlags & 0xcL) != 0) {
            if(Comment != null) {
                        // read Comment.multipleReplies
                        multipleReplies = Comment.getHasMultipleReplies();
                        // read Comment.commentText
                        textValue = Comment.getText();
                        // read Comment.replies
                        replies = Comment.getReplies();
                        // read Comment.loadingReply
                        LoadingVisible = Comment.getLoading();
            }
            else {
                textValue = null;
            }
            // Picks the status-text branch, 0x20 for multiple replies and 0x10 otherwise; these
            // bits exist only in the local copy of the flags.
            if ((dirtyFlags & 0xcL) != 0) {
                if(multipleReplies) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null reply list counts as zero replies.
            if(replies != null) {
                // read Comment.replies.size()
                repliesCount = replies.size();
            }

                LoadingVisible = ViewDataBinding.safeUnbox(LoadingVisible);
            // read Comment.replies.size() > 0
            repliesVisible = (repliesCount > 0);
            // Sets 0x80 when at least one reply exists, so the newest reply is previewed; 0x40
            // leaves the preview empty.
            if((dirtyFlags & 0xcL) != 0) {
                if(repliesVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            textValue = null;
        }
        java.lang.String collapsedRepliesReplyCount = null;
        com.sylelor.team.logbook.comment.reply.ReplyItem repliesrepliesCountdigitsReply = null;

        // 0xa0 covers the two branch bits that need extra work: the count text (0x20) and the last
        // reply (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
                    // Example: with four replies and multiple replies set, repliesCount is 4 and
                    // the format string receives 3.
                    if ((dirtyFlags & 0x20L) != 0) {
                        // count of the replies not shown inline
                        collapsedRepliesReplyCount =  String.format(statusText.getResources().getString(2132020230), (repliesCount - 1));
                    }
                    // With repliesCount 4 this reads index 3, the newest reply. The 0x80 bit is
                    // only set when the count is above zero.
                    if ((dirtyFlags & 0x80L) != 0 && replies != null) {
                        // read Comment.replies.get(Comment.replies.size()-1)
                        repliesrepliesCountdigitsReply = (replies.get((repliesCount - 1)));
                    }
        }
        java.lang.String commentMultipleCommentRepliesString = null;
        com.sylelor.team.logbook.comment.reply.ReplyItem inflatedReply = null;

        // Without multiple replies the status line falls back to a fixed string resource. Without
        // replies the reply row receives null.
        if ((dirtyFlags & 0xcL) != 0) {
                // read (Comment.multipleReplies) ? collapsedRepliesReplyCount : add reply text
                commentMultipleCommentRepliesString = (multipleReplies) ? collapsedRepliesReplyCount : statusText.getResources().getString(2132019676);
                    // read (Comment.replies.size() > 0) ? Comment.replies.get(Comment.replies.size()-1) : null
                    inflatedReply = (repliesVisible) ? repliesrepliesCountdigitsReply : null;
        }

        // The avatar uses Member, which is always computed here because the 0xc bits lie inside
        // the 0xe mask.
        if ((dirtyFlags & 0xcL) != 0) {
                BindingAdapters.bindVisible(this.progress, LoadingVisible);
                this.replyBinding.setReplyItem(inflatedReply);
                this.mentionsText.setMentionableText(textValue);
                this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatar,Member);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, commentMultipleCommentRepliesString);
        }
        // The name is written whenever the comment or the display mode changed, so a change of
        // display mode alone rewrites just this text.
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, MembersFullName);
        }
        // Runs the reply row's pending bindings after it has received its reply item above.
        executeBindingsOn(this.replyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyComment
        flag 1 (0x2L): displayMode
        flag 2 (0x4L): comment
        flag 3 (0x8L): null
        flag 4 (0x10L): comment.multipleReplies ? collapsedRepliesReplyCount : add reply text
        flag 5 (0x20L): comment.multipleReplies ? collapsedRepliesReplyCount : add reply text
        flag 6 (0x40L): comment.replies.size() > 0 ? comment.replies.get(comment.replies.size()-1): null
        flag 7 (0x80L): comment.replies.size() > 0 ? comment.replies.get(comment.replies.size()-1): null
    flag mapping end*/
}
