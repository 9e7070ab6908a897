/*
 * Concrete binding for the conversation-info sheet: it locates the root LinearLayout and
 * recyclerView once, and because the layout binds no variables, each rebind only clears the dirty
 * flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class BottomSheetConversationInfoBindingImpl extends BottomSheetConversationInfoBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // recyclerView is found by its id, so this map gives mapBindings its slot, 1, while the
        // root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public BottomSheetConversationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and recyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    private BottomSheetConversationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapped so the binding tag string doesn't stay on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work from construction (flag -1) until the first executeBindings clears the
     * flag.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing in this layout is bound per variable.
            mDirtyFlags = 0x1L;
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind; the list contents are handled by whatever adapter
        // the caller sets on recyclerView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
