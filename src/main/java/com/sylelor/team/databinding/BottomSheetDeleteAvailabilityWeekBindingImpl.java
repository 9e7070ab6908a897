/*
 * Builds and manages the binding for a bottom-sheet layout that has no variables. The public
 * constructor has mapBindings collect three views into an array. The private constructor passes
 * the two buttons to the parent, keeps the root layout, then calls invalidateAll to mark the
 * binding dirty and schedule a rebind. Nothing is bound, so executeBindings only clears the dirty
 * flags, and hasPendingBindings turns false after the first pass.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class BottomSheetDeleteAvailabilityWeekBindingImpl extends BottomSheetDeleteAvailabilityWeekBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so these two entries fill
     * slots 1 and 2, which is why mapBindings is given a size of three.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131362472, 1);
        viewsWithIds.put(R.id.cancel_button, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public BottomSheetDeleteAvailabilityWeekBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private BottomSheetDeleteAvailabilityWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slot 2 is passed first and slot 1 second,
        // so the parent's parameter order decides which button field gets each view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, now that it has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
