/*
 * Binds the archived-conversation layout: a constraint-layout root holding two empty-state
 * includes and an error-state include, plus a progress bar, a swipe-refresh layout and a recycler
 * view. The layout has no variables, so the only binding work is pushing fixed icons and strings
 * into the included bindings after each full invalidation. Each include is a local observed field,
 * and a change it reports marks its own dirty bit so that a new pass is scheduled. Every
 * executeBindings pass then lets each include run its own pending bindings. All reads and writes
 * of the dirty flags hold the lock on this binding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class FragmentArchivedConversationBindingImpl extends FragmentArchivedConversationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 to 3 are the includes declared on the root, and 4
        // to 6 are views found by id. Slots 1 and 2 use the same included layout, so the two empty
        // states are separate instances of one binding class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"empty_items_flat_layout", "empty_items_flat_layout", "error_state_layout"},
            new int[] {1, 2, 3},
            new int[] {2131558693, 2131558693, 2131558698});
        // Maps view ids to slots 4 to 6, which the constructor casts to the progress bar, the
        // swipe-refresh layout and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(2131363653, 5);
        sViewsWithIds.put(2131363649, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentArchivedConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentArchivedConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observed-field slots, the ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) bindings[1]
            , (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[5]
            , (com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) bindings[2]
            );
        // Making this binding the parent of each include routes the includes' rebind requests
        // through this binding.
        setContainedBinding(this.emptyItemsFlat);
        setContainedBinding(this.errorState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located through its tag during mapping, and that tag is cleared once the
        // view is captured.
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyItemsSecondary);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the includes and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only 0x8, the full-rebind bit, drives the static setup,
                // and assigning it also replaces the all-ones start value.
                this.dirtyFlags = 0x8L;
        }
        this.emptyItemsFlat.invalidateAll();
        this.emptyItemsSecondary.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock, and the includes are asked outside
        // it.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyItemsFlat.hasPendingBindings()) {
            return true;
        }
        if (emptyItemsSecondary.hasPendingBindings()) {
            return true;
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
        // Local field 0 maps to emptyItemsFlat, 1 to emptyItemsSecondary and 2 to errorState,
        // setting bits 0x1, 0x2 and 0x4. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyItemsFlatLayout((com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSecondEmptyItemsFlatLayout((com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) object, fieldId);
            case 2 :
                return onChangeErrorStateLayout((com.sylelor.team.databinding.ErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyItemsFlatLayout(com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding EmptyItemsFlatLayout, int fieldId) {
        // Only field id 0 counts as a change. executeBindings never tests the bit set here, so it
        // only causes a pass, and that pass runs the include's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateLayout(com.sylelor.team.databinding.ErrorStateLayoutBinding ErrorStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondEmptyItemsFlatLayout(com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding SecondEmptyItemsFlatLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll. Example: a change in the error include sets 0x4, and 0x4
        // & 0x8 is 0, so no resources are reloaded and only the executeBindingsOn calls below do
        // work.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyItemsFlat.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231371));
            this.emptyItemsFlat.setPrimaryText(getRoot().getResources().getString(2132017827));
            this.emptyItemsFlat.setSecondaryText(getRoot().getResources().getString(2132017828));
            this.errorState.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorState.setTitle(getRoot().getResources().getString(2132020141));
            this.errorState.setMessage(getRoot().getResources().getString(2132019619));
            // The second empty state gets the same icon and primary text as the first but no
            // secondary text.
            this.emptyItemsSecondary.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231371));
            this.emptyItemsSecondary.setPrimaryText(getRoot().getResources().getString(2132017827));
        }
        // Each include runs its own pending bindings in every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyItemsFlat);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyItemsSecondary);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.errorState);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
