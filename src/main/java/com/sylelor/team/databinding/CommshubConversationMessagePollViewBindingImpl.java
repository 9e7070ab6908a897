/*
 * Binds a poll message layout that declares no variables. The constructor asks mapBindings to fill
 * an eight-slot array from the inflated roots. It hands slots 1 to 7 to the base class as typed
 * child views and keeps slot 0 as the root LinearLayout. After that the binding tracks only one
 * dirty bit, which invalidateAll sets and executeBindings clears, so hasPendingBindings reports
 * true only between those two calls.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class CommshubConversationMessagePollViewBindingImpl extends CommshubConversationMessagePollViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot of the bindings array where mapBindings stores that view; here
     * the slots run from 1 to 7, with slot 0 taken by the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363522, 1);
        sViewsWithIds.put(2131363221, 2);
        sViewsWithIds.put(2131362520, 3);
        sViewsWithIds.put(2131364458, 4);
        sViewsWithIds.put(2131362626, 5);
        sViewsWithIds.put(2131362625, 6);
        sViewsWithIds.put(2131362334, 7);
    }
    // views
    private final android.widget.LinearLayout root;
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces it
     * with the single 0x1 full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public CommshubConversationMessagePollViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private CommshubConversationMessagePollViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot-to-parameter order matters because each cast must match the view stored in that
        // slot: slot 7 goes to the first view parameter and slot 1 to the sixth, and a mismatch
        // fails with ClassCastException.
        super(bindingComponent, roots[0]
            , 0
            , (com.sylelor.team.commshub.conversation.views.poll.commshub.CommshubPollView) bindings[7]
            , (com.sylelor.team.commshub.conversation.views.thumbnail.files.FileThumbnailView) bindings[3]
            , (com.sylelor.team.commshub.conversation.views.poll.engage.stars.EngageStarPollsView) bindings[6]
            , (com.sylelor.team.commshub.conversation.views.poll.engage.textualoptions.EngageTextualOptionsPollView) bindings[5]
            , (com.sylelor.team.commshub.conversation.views.thumbnail.ThumbnailView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.sylelor.team.commshub.conversation.views.thumbnail.video.VideoThumbnailView) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is bound from data here, so a rebind only clears the dirty bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
}
