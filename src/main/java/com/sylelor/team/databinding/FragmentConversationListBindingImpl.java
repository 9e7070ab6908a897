/*
 * Wires the conversation list layout into its binding. The constructor maps an eleven-slot array:
 * slot 0 is the root LinearLayout, slots 1 to 3 hold the three included-layout bindings, and slots
 * 4 to 10 hold the id'd views, all of which are passed to the base class. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the three included bindings, so
 * the includes refresh together with this one. The layout declares no variables, so setVariable
 * and onFieldChange accept nothing.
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

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit directly under view 0 and take slots 1, 2 and 3; the empty-items layout
        // is listed twice, which yields two distinct bindings.
        sIncludes.setIncludes(0, new String[] {"empty_items_flat_layout", "empty_items_flat_layout", "error_state_layout"}, new int[] {1, 2, 3}, new int[] {R.layout.empty_items_flat_layout, R.layout.empty_items_flat_layout, R.layout.error_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInputLayout, 4);
        sViewsWithIds.put(R.id.searchEditText, 5);
        sViewsWithIds.put(R.id.imageButton, 6);
        sViewsWithIds.put(R.id.loadingIndicator, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: fab is the fourth view
        // argument but is read from bindings[10], because its id was put at slot 10 above.
        super(bindingComponent, root, 3
            , (com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) bindings[1]
            , (com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) bindings[2]
            , (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[8]
            );
        // Registers each include with this binding as its container, so that their rebind requests
        // go through this binding; the fields only exist once super returns, so this cannot move
        // above that call.
        setContainedBinding(this.emptyItemsPrimary);
        setContainedBinding(this.emptyItemsSecondary);
        setContainedBinding(this.errorStateLayout);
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
        // Included bindings keep their own dirty flags, so each is invalidated explicitly before
        // the single rebind request.
        emptyItemsPrimary.invalidateAll();
        emptyItemsSecondary.invalidateAll();
        errorStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; any include with pending work also makes
        // this binding report true.
        if (emptyItemsPrimary.hasPendingBindings()) {
            return true;
        }
        if (emptyItemsSecondary.hasPendingBindings()) {
            return true;
        }
        if (errorStateLayout.hasPendingBindings()) {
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
        // Each include gets the same owner as this binding, so anything they observe follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyItemsPrimary.setLifecycleOwner(lifecycleOwner);
        emptyItemsSecondary.setLifecycleOwner(lifecycleOwner);
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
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
        // The includes run inside this binding's pass; the layout itself has no expressions, so
        // its cleared flags drive no view updates.
        ViewDataBinding.executeBindingsOn(emptyItemsPrimary);
        ViewDataBinding.executeBindingsOn(emptyItemsSecondary);
        ViewDataBinding.executeBindingsOn(errorStateLayout);
    }
}
