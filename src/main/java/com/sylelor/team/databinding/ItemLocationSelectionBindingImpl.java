/*
 * Wires the location item's views without any data. The constructor maps the card, radio button
 * and title into the parent's fields, and the lifecycle methods only manage the dirty flag.
 * executeBindings just clears that flag, so the views keep whatever state the layout or other
 * callers give them.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.annotation.Nullable;

public class ItemLocationSelectionBindingImpl extends ItemLocationSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radio, 1);
        sViewsWithIds.put(2131363080, 2);
    }
    // control flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLocationSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root card; slots 1 and 2 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (MaterialRadioButton) bindings[1]
            );
        // Only the card's tag is cleared, since the other two views were located by id.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with no variables, setting this bit makes hasPendingBindings report true
                // until executeBindings runs and clears it.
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
}
