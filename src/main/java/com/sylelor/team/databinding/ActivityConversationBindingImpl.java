/*
 * Looks up the conversation views under a LinearLayout root and wires in the included
 * LayoutMentionsBinding so that the two behave as one. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are all forwarded from this binding to the child. mapBindings fills
 * a seven-slot array using both the includes table and the id table. The constructor then
 * registers the child and marks everything dirty.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sylelor.team.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count given to mapBindings. setIncludes(0, ...) states that
        // the include sits directly under the view in slot 0 and that its binding goes into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_mentions"}, new int[] {1}, new int[] {R.layout.layout_mentions});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 6, after the include's slot 1. For example, audioPanel is
        // slot 6 and is passed first to the parent constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.disabledBanner, 4);
        sViewsWithIds.put(R.id.inputPanel, 5);
        sViewsWithIds.put(R.id.audioPanel, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.sylelor.team.commshub.conversation.views.banner.ConversationDisabledBannerView) bindings[4]
            , (com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel) bindings[5]
            , (com.sylelor.team.databinding.LayoutMentionsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registering the child makes any rebind it requests go through this binding, so both are
        // bound in the same pass.
        setContainedBinding(this.mentionsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well; otherwise the next pass could leave its views with
        // stale values.
        mentionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that waits on this binding
        // also waits for the mentions layout.
        if (mentionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed down so the child's lifecycle-aware observation follows the same
        // owner as this binding.
        mentionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work in a pass is binding the
        // included child.
        ViewDataBinding.executeBindingsOn(mentionsLayout);
    }
}
