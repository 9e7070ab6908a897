/*
 * Locates the swap card's views and passes them to the base class. The layout binds no variables,
 * so every rebind only clears the dirty flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.requests.shifttrade.views.ShiftTradeActionsCustomView;
import com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView;

public class ViewShiftSwapItemBindingImpl extends ViewShiftSwapItemBinding {


    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Assigns the three child views found by id to slots 1 to 3. Slot 0 is the card, which is why
     * mapBindings allocates four slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.first_details, 1);
        viewIdMap.put(R.id.second_details, 2);
        viewIdMap.put(R.id.actions_view, 3);
    }

    public ViewShiftSwapItemBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    /**
     * -1 marks everything dirty until invalidateAll in the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    private ViewShiftSwapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and second details views are taken from slots 1 and 2 in that order, so the
        // slot order must stay matched to the base constructor's parameters.
        super(bindingComponent, root, 0,
            (ShiftTradeActionsCustomView) bindings[3],
            (ShiftTradeDetailsItemCustomView) bindings[1],
            (ShiftTradeDetailsItemCustomView) bindings[2],
            (CardView) bindings[0]);
        // Clears the tag used to locate the card, now that the field holds it.
        this.cardView.setTag(null);
        setRootTag(root);

        // Requests an initial bind; with nothing to bind, that pass only resets dirtyFlags to
        // zero.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Nothing depends on variables, so clearing the flags under the lock is the whole bind, and
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

}
