/*
 * Binds view_commshub_stars_poll from an array of top-level views rather than a single root, so
 * construction takes a View array. The five stars are found in binding slots 0 to 4 and passed to
 * the base class in that order. With no variables, the single dirty bit only schedules a pass that
 * clears it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCommshubStarsPollBindingImpl extends ViewCommshubStarsPollBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes = null;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans every view in roots for five slots. Only roots[0] is handed to the base
     * class as the root.
     */
    public ViewCommshubStarsPollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots)
    {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includedLayouts, viewIdIndexes));
    }
    private ViewCommshubStarsPollBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings)
    {
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        // Every view in roots is tagged with this binding, not only roots[0].
        setRootTag(roots);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
