/*
 * Binds a constraint layout that has no variables. Its only dynamic work is filling the three
 * included layouts with fixed icons and strings from resources when the binding is fully
 * invalidated. The includes are created with the root by mapBindings and registered as contained
 * bindings, and they are bound in the same pass through executeBindingsOn. Pending state is the
 * union of this binding's flags and each include's own.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public class FragmentSavedMessagesBindingImpl extends FragmentSavedMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 and 2 the two empty-items includes, 3 the error-state
        // include, and 4 to 6 the views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"empty_items_flat_layout", "empty_items_flat_layout", "error_state_layout"},
                new int[]{1, 2, 3},
                new int[]{2131558693, 2131558693, 2131558698});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(2131363653, 5);
        sViewsWithIds.put(2131363649, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSavedMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSavedMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the recycler view and slot 5 the swipe-refresh layout, following the id
        // map above. The 3 local fields match the three change handlers.
        super(bindingComponent, root, 3
                , (EmptyItemsFlatLayoutBinding) bindings[1]
                , (ErrorStateLayoutBinding) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[6]
                , (ColoredSwipeRefreshLayout) bindings[5]
                , (EmptyItemsFlatLayoutBinding) bindings[2]
        );
        setContainedBinding(this.emptyItemsLayout);
        setContainedBinding(this.errorStateLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // All three includes become contained bindings, so a rebind any of them requests is routed
        // through this binding.
        setContainedBinding(this.secondaryEmptyItemsLayout);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    /**
     * Local field ids 0, 1 and 2 map to the first empty-items include, the second one and the
     * error include. A change on field id 0 sets bit 0x1, 0x2 or 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyItemsLayoutChanged((EmptyItemsFlatLayoutBinding) object, fieldId);
            case 1 :
                return onSecondaryEmptyItemsLayoutChanged((EmptyItemsFlatLayoutBinding) object, fieldId);
            case 2 :
                return onErrorStateLayoutChanged((ErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyItemsLayoutChanged(EmptyItemsFlatLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryEmptyItemsLayoutChanged(EmptyItemsFlatLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorStateLayoutChanged(ErrorStateLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x8 is set only by invalidateAll, so these resource lookups run on the first pass
        // and after later full invalidations, not on every rebind. The second empty layout gets
        // the same icon and primary text as the first but no secondary text.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.emptyItemsLayout.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231661));
            this.emptyItemsLayout.setPrimaryText(this.getRoot().getResources().getString(2132017840));
            this.emptyItemsLayout.setSecondaryText(this.getRoot().getResources().getString(2132017841));
            this.errorStateLayout.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231528));
            this.errorStateLayout.setTitle(this.getRoot().getResources().getString(2132020141));
            this.errorStateLayout.setMessage(this.getRoot().getResources().getString(2132019619));
            this.secondaryEmptyItemsLayout.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231661));
            this.secondaryEmptyItemsLayout.setPrimaryText(this.getRoot().getResources().getString(2132017840));
        }
        // Runs each include's pending bindings now, so the values set above are applied during
        // this pass.
        ViewDataBinding.executeBindingsOn(this.emptyItemsLayout);
        ViewDataBinding.executeBindingsOn(this.secondaryEmptyItemsLayout);
        ViewDataBinding.executeBindingsOn(this.errorStateLayout);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Checks this binding first, then each include, and returns true at the first one with pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyItemsLayout.hasPendingBindings()) {
            return true;
        }
        if (secondaryEmptyItemsLayout.hasPendingBindings()) {
            return true;
        }
        if (errorStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 outright so the next pass reloads the fixed resources. Each include is
        // invalidated too, so it rebinds its own values.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        emptyItemsLayout.invalidateAll();
        secondaryEmptyItemsLayout.invalidateAll();
        errorStateLayout.invalidateAll();
        requestRebind();
    }
}
