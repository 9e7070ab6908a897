/*
 * Connects the projected extra pay sheet's views to its abstract binding. The static viewIndexMap
 * ties each view id to a slot in the four-element array that mapBindings fills; slot 0 is the
 * ConstraintLayout root stored privately here. The private constructor casts those slots into the
 * base class, clears the root's tag and calls invalidateAll. Since the layout declares no
 * variables, each later pass only resets the dirty flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class SheetProjectedExtraPayBindingImpl extends SheetProjectedExtraPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.extraPayIcon, 1);
        viewIndexMap.put(R.id.extraPayTitle, 2);
        viewIndexMap.put(R.id.extraPayAmount, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SheetProjectedExtraPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed every index put in viewIndexMap (the highest here is 3), so each
        // mapped view has a slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }
    private SheetProjectedExtraPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments are ordered as icon, titleText, amountText, so slot 2 (the
        // title) goes to titleText and slot 3 (the amount) to amountText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this layout uses and stands for a full rebind;
                // executeBindings clears it.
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
