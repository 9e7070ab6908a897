/*
 * Binds the empty flag of a sub-task list item to visibility. When empty is true the title text is
 * shown and the divider hidden, and the reverse happens when it is false or null. setEmpty or
 * setVariable marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings clears both and
 * recomputes the two visibilities from the current value.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ListItemNewSubTaskListBindingImpl extends ListItemNewSubTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four IDs fill slots 3 to 6, the views found by ID alone; slots 0 to 2 come from
        // binding tags.
        sViewsWithIds.put(2131364098, 3);
        sViewsWithIds.put(2131362896, 4);
        sViewsWithIds.put(2131363262, 5);
        sViewsWithIds.put(2131362092, 6);
    }
    // views
    @NonNull
    private final android.view.View divider;
    // dirty flags: bit 0 = empty, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 7 slots; slot 2 is the divider, which this class keeps in its own field
     * because the parent declares none for it.
     */
    public ListItemNewSubTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNewSubTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which the 0x3 mask in executeBindings treats as a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id matched here is BR.hasError, and a matching value is stored through setEmpty; every
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasError == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, notifies property listeners and requests a rebind; the
     * views change only on the next executeBindings.
     */
    @Override
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock lets a setter called during binding
        // schedule a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null empty into false, so null binds the same as false: the divider is
        // visible and the title hidden.
        java.lang.Boolean empty = this.empty;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmpty0 = false;

        // Either the value bit 0x1 or the invalidate bit 0x2 leads to recomputation, hence the
        // mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(empty)
                androidxDatabindingViewDataBindingSafeUnboxEmpty = androidx.databinding.ViewDataBinding.safeUnbox(empty);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(empty)
                androidxDatabindingViewDataBindingSafeUnboxEmpty0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The divider and the title always get opposite visibility, since one receives the
            // negated value and the other the value itself.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxEmpty0);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxEmpty);
        }
    }

}
