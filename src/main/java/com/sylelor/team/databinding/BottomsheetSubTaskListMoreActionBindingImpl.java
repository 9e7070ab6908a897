/*
 * Binds the sub-task bottom sheet's single nullable Boolean, visible, to the confirm button and a
 * divider. setVisible stores the value, sets bit 0x1 and schedules a rebind. executeBindings takes
 * a snapshot of the flags under the lock, unboxes the value with null treated as false, and passes
 * the result to both views. The constructor sets the full-refresh bit so the first pass runs even
 * before any variable is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class BottomsheetSubTaskListMoreActionBindingImpl extends BottomsheetSubTaskListMoreActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 are found by view id. Slots 0 to 2 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362549, 3);
        sViewsWithIds.put(2131362224, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View divider;

    public BottomsheetSubTaskListMoreActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetSubTaskListMoreActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The cancel, confirm and delete buttons come from slots 4,
        // 1 and 3, so only confirmButton was tagged and needs its tag cleared.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit, which sits inside the 0x3 mask tested in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR.isDeletable id is routed to setVisible. Any other id returns false.
        if (BR.isDeletable == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules a rebind.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a later setVisible re-dirties the
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        // The mask 0x3 covers the variable bit and the full-refresh bit. For example, after
        // setVisible(null) safeUnbox yields false.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read ViewDataBinding.safeUnbox(visible)
                    androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The confirm button and the divider always receive the same flag.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.confirmButton, androidxDatabindingViewDataBindingSafeUnboxVisible);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
