/*
 * Fills the violation sheet's view references from the inflated layout and otherwise does no
 * binding work, since it has no variables and observes no data. Its single dirty bit only records
 * that the first pass is still pending, and executeBindings just clears it.
 */
package com.sylelor.team.databinding;

import android.view.View;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class BottomSheetShiftTradeViolationBindingImpl extends com.sylelor.team.databinding.BottomSheetShiftTradeViolationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Maps five plain view ids to slots 1 to 5; slot 0 is the root layout, found through its
        // binding tag, which is why its tag is cleared below.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131364510, 1);
        viewIds.put(2131364507, 2);
        viewIds.put(2131363924, 3);
        viewIds.put(2131363927, 4);
        viewIds.put(R.id.cancel_button, 5);
    }
    private final android.widget.LinearLayout rootLayout;

    public BottomSheetShiftTradeViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private BottomSheetShiftTradeViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * hasPendingBindings stays true from here until the next executeBindings clears the bit.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, which is what lets hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
