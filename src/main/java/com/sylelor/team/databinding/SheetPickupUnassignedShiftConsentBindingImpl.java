/*
 * Wires the pickup consent sheet's views into its abstract binding. It also keeps the two
 * container views the base class does not expose: the outer frame and the footer row. The
 * constructor maps the root into six slots through mapBindings, hands four of them to the base
 * constructor and stores slots 0 and 1 privately. It then schedules the first pass. No variables
 * exist, so every bind pass only resets the dirty flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class SheetPickupUnassignedShiftConsentBindingImpl extends SheetPickupUnassignedShiftConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.messageIcon, 2);
        viewIndexMap.put(R.id.messageText, 3);
        viewIndexMap.put(R.id.cancelButton, 4);
        viewIndexMap.put(R.id.declineButton, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout footerLayout;

    public SheetPickupUnassignedShiftConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: slots 2 to 5 are filled by the id lookup in viewIndexMap, and slots 0
        // and 1 hold the frame and footer stored below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }
    private SheetPickupUnassignedShiftConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // other code.
        this.rootLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so hasPendingBindings reports true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
