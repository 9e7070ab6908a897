/*
 * Binds the tooltip layout: a LinearLayout root holds two TextViews found by view id, and there
 * are no variables or observed fields. The public constructor maps three slots (the root plus two
 * views), passes slot 2 as the body text and slot 1 as the title, and schedules a first bind.
 * executeBindings then only resets the dirty flag, leaving the text to callers.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SheetCommshubTooltipBindingImpl extends SheetCommshubTooltipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots: this one goes to slot 1 and is passed as titleText, and the next goes
        // to slot 2 and is passed as bodyText.
        sViewsWithIds.put(2131364294, 1);
        sViewsWithIds.put(2131362167, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SheetCommshubTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SheetCommshubTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared so that setRootTag can attach this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate view bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces the all-ones initial value with one pending bit, so
                // hasPendingBindings reports true until the next executeBindings.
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
