/*
 * Binds the location selection sheet's views without any data. The static view map gives each view
 * id a slot in the bindings array that mapBindings fills from the inflated root. The private
 * constructor then casts those slots into the base constructor in one pass. Because the layout
 * declares no variables, the dirty flag only tracks a pending first pass, and executeBindings
 * clears it without touching any view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class SheetLocationSelectionBindingImpl extends SheetLocationSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.locationsClose, 1);
        viewIndexMap.put(R.id.locationsTitle, 2);
        viewIndexMap.put(R.id.locationsView, 3);
        viewIndexMap.put(R.id.locationsCancel, 4);
    }
    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * runs. invalidateAll then narrows it to the single bit 0x1, and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public SheetLocationSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private SheetLocationSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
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
