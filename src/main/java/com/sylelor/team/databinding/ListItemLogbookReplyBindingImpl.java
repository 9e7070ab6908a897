/*
 * Binds one reply row from a single reply item: the reporter photo and name, the reply text, a
 * loading spinner and the visibility of the whole row. setReplyItem sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and, if
 * either bit is set, writes every bound view. The item carries its own name display mode, so no
 * separate mode variable exists.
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

public class ListItemLogbookReplyBindingImpl extends ListItemLogbookReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts: five tagged slots plus two views found by id.
        sIncludes = null;
        // The remove-comment frame lands in slot 5 and the time stamp in slot 6; executeBindings
        // writes to neither.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_comment_button, 5);
        sViewsWithIds.put(R.id.time_stamp_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemLogbookReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLogbookReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Fails early without a binding component, since the avatar is bound through its photo
        // adapters.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.progressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mentionsTextView.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // 0x2 is the full-invalidate bit and lies inside the 0x3 mask. The constructor's call
            // replaces the all-ones start value, so the first pass binds everything.
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0) {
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
        // Only the reply variable is accepted; any other id returns false.
        if (BR.reply == variableId) {
            setReplyItem((com.sylelor.team.logbook.comment.reply.ReplyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyItem(@Nullable com.sylelor.team.logbook.comment.reply.ReplyItem ReplyItem) {
        this.mReplyItem = ReplyItem;
        synchronized(this) {
            // 0x1 marks the reply item, the row's only input.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sylelor.team.logbook.comment.reply.ReplyItem ReplyItem = mReplyItem;
        java.lang.String textValue = null;
        com.sylelor.team.models.Member ReplyReplyAuthor = null;
        java.lang.String replyAuthorFullName = null;
        boolean loadingVisible = false;
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode displayMode = null;
        boolean replyVisible = false;

        // Either bit rebinds all five views. Every value read from the item keeps its null or
        // false default when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(ReplyItem != null) {
                // read ReplyItem.author
                ReplyReplyAuthor = ReplyItem.getReporter();
                // read ReplyItem.displayMode
                displayMode = ReplyItem.getEmployeeSideNameDisplayMode();
                // read ReplyItem.replyText
                textValue = ReplyItem.getText();
                // read ReplyItem.loading
                loadingVisible = ReplyItem.getLoading();
            }

            // A null item makes replyVisible false, which hides the root layout through
            // bindVisible below.
            if((ReplyItem) != null) {
                // read ReplyItem != null
                replyVisible = true;
            }
            else {
                // read ReplyItem != null
                replyVisible = false;
            }
                // read ReplyItem.author.getFullName(displayMode)
                replyAuthorFullName = (ReplyReplyAuthor) != null ? ReplyReplyAuthor.getFullName(displayMode) : null;
                loadingVisible = ViewDataBinding.safeUnbox(loadingVisible);
        }

        // The name is the reporter's full name in the item's own display mode. A null reporter
        // gives a null name and passes null to the photo adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindVisible(this.progressBar, loadingVisible);
                BindingAdapters.bindVisible(this.mboundView0, replyVisible);
                this.mentionsTextView.setMentionableText(textValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, replyAuthorFullName);
                this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatarView,ReplyReplyAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
