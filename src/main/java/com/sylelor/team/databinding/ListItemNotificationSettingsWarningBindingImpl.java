/*
 * Binds a card row that holds a material card and one text view but declares no variables, so the
 * binding only tracks whether a rebind is pending. The constructor maps the views into a two-slot
 * array, clears the card's tag and marks everything dirty. executeBindings then only clears the
 * flag, because there is no expression to write.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ListItemNotificationSettingsWarningBindingImpl extends ListItemNotificationSettingsWarningBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps one view id to slot 1 of the bindings array, which becomes the text view handed to the
     * base class; slot 0 is the root card.
     */
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131363609, 1);
    }

    // views
    private final com.google.android.material.card.MaterialCardView cardView;

    public ListItemNotificationSettingsWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }
    private ListItemNotificationSettingsWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // same view as the card passed to the base class
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag is only needed to locate this view while the bindings are mapped, so it is
        // cleared afterwards.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag exists here, so invalidating sets bit 0, and hasPendingBindings stays
            // true until executeBindings zeroes it.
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
        // With no bound expressions, the only work is resetting the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
