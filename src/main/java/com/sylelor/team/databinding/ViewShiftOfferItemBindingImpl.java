/*
 * Connects a card layout to its two custom child views without any binding expressions, so a
 * rebinding pass only clears the dirty bit. Both children are found by view id through sparseIds,
 * and only the card root carries a binding tag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class ViewShiftOfferItemBindingImpl extends ViewShiftOfferItemBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds;

    static {
        // Slots 1 and 2 receive the views with ids details and actions; slot 0 is the root card.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.details, 1);
        sparseIds.put(R.id.actions, 2);
    }

    private long mDirtyFlags = -1L;

    public ViewShiftOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, root card, details and actions, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, sparseIds));
    }

    private ViewShiftOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sylelor.team.requests.shifttrade.views.ShiftTradeActionsCustomView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView) bindings[1]
        );
        // Only the card had a binding tag to clear; the two children were found by id.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so callers get false for every id.
     */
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
