/*
 * Binds the conversation layout: mapBindings fills eight slots, the private constructor hands
 * seven to the superclass and keeps slot 0 as the root. There are no variables; the one local
 * field is the included error-state binding, whose fieldId 0 changes set bit 0x1. invalidateAll
 * sets 0x2 and also invalidates the included binding, and executeBindings writes the error icon
 * and title only when 0x2 is set before always running the included binding's pending work.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.commshub.conversation.views.banner.ConversationBannerView;
import com.sylelor.team.commshub.conversation.views.scroll.ConversationScrollToView;
import com.sylelor.team.commshub.conversation.views.typing.ConversationTypingView;
import androidx.annotation.Nullable;

public class FragmentConversationBindingImpl extends FragmentConversationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included error-state binding takes slot 1 and the six id entries fill slots 2 to 7,
        // one keyed by the platform list id android.R.id.list.
        sIncludes.setIncludes(0, 
            new String[] {"error_state_layout"}, 
            new int[] {1}, 
            new int[] {2131558698});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363061, 2);
        sViewsWithIds.put(android.R.id.list, 3);
        sViewsWithIds.put(2131364390, 4);
        sViewsWithIds.put(2131362376, 5);
        sViewsWithIds.put(2131363781, 6);
        sViewsWithIds.put(2131363064, 7);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange maps localFieldId 0 to the error-state
        // binding.
        super(bindingComponent, root, 1
            , (ConversationBannerView) bindings[5]
            , (ErrorStateLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[7]
            , (ConversationScrollToView) bindings[6]
            , (ConversationTypingView) bindings[4]
            );
        // errorState is only available after super() stores it, so it is registered as contained
        // here; invalidateAll, hasPendingBindings and executeBindings then each forward to it.
        setContainedBinding(this.errorState);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 is set, which is the bit executeBindings checks
                // before writing the icon and title.
                mDirtyFlags = 0x2L;
        }
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorState.hasPendingBindings()) {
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
                return onChangeErrorState((ErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(ErrorStateLayoutBinding ErrorState, int fieldId) {
        // A fieldId 0 change sets 0x1, making hasPendingBindings true; executeBindings has no work
        // keyed to 0x1 alone beyond forwarding to errorState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Icon and title are fixed resources, so they are written on a full refresh and skipped on
        // a 0x1-only pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.errorState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorState.setTitle(getRoot().getResources().getString(2132020141));
        }
        // Runs even when no bit of this binding was set, so the included layout's own pending
        // changes are still applied.
        executeBindingsOn(errorState);
    }
    // dirty flag bits: 0x1 error state, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
