/*
 * Binds a layout that has no data variables. The static table maps three view ids to slots 1 to 3
 * of the bindings array, and the public constructor lets mapBindings fill a four-slot array from
 * the root view. The private constructor passes the id-mapped views to the base class and keeps
 * slot 0 as the root LinearLayout. Dirty tracking is one flag that invalidateAll sets and
 * executeBindings clears, so a rebind pass changes no view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class SheetWrongAppBindingImpl extends SheetWrongAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 1, and
     * executeBindings resets it to 0, the only value for which hasPendingBindings reports nothing
     * pending.
     */
    private long mDirtyFlags = -1;

    public SheetWrongAppBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SheetWrongAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];

        // Clearing the tag removes the marker that mapBindings read to locate the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

}
