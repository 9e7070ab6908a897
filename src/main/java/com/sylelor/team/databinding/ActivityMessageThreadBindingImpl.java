/*
 * Binds the message thread layout, which has no variables of its own but includes the mentions
 * layout as a child binding. Invalidation, the pending-binding check and executeBindings all pass
 * through to that child, so rebinding this layout also runs the child's pending bindings.
 * onFieldChange treats slot 0 as the child binding, and a BR._all change from it sets bit 0 here.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylelor.team.BR;
import com.sylelor.team.R;

/**
 * An implementation of ActivityMessageThreadBinding 
 * that knows how to set views using data binding adapters.
 */
public class ActivityMessageThreadBindingImpl extends ActivityMessageThreadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the view at index 2, the content frame, hosts one include, whose
        // binding is inflated from layout_mentions and stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"layout_mentions"},
                        new int[] {3},
                        new int[] {com.sylelor.team.R.layout.layout_mentions});
        // Views with ids but no expressions are placed at indexes 4, 5 and 6 for the superclass
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_conversation_message_thread_content_holder, 4);
        sViewsWithIds.put(R.id.audio_recorder_panel, 5);
        sViewsWithIds.put(R.id.disabled_banner_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public ActivityMessageThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the included mentions binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel) bindings[5]
            , (com.sylelor.team.commshub.conversation.views.banner.ConversationDisabledBannerView) bindings[6]
            , (com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel) bindings[4]
            , (com.sylelor.team.databinding.LayoutMentionsBinding) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        // setContainedBinding makes the child send its rebind requests through this binding, so
        // the child's changes are carried out during this binding's passes.
        setContainedBinding(this.mentionsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also refreshes every view of the
        // mentions layout.
        this.mentionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the child counts as pending here, so executing this binding's pending
        // bindings still runs when only the child is dirty.
        if (mentionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMentionsBinding((com.sylelor.team.databinding.LayoutMentionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionsBinding(com.sylelor.team.databinding.LayoutMentionsBinding MentionsBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after this binding's own flags are cleared, which is the only
        // work this layout does in a pass.
        executeBindingsOn(mentionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentionsBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
