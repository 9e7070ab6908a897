/*
 * Binding for the edit-order layout with no variables and no observed data. It only maps the root,
 * the tab layout and the view pager, and keeps the dirty bookkeeping that ViewDataBinding expects.
 * A rebind pass only clears the single dirty bit, because no view receives a value.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.R;

public class ActivityEditOrderBindingImpl extends ActivityEditOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The tab layout and pager are found by id into slots 1 and 2, and the tagged root takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityEditOrderBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityEditOrderBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings
    ) {
        // The local field count is zero because nothing is observed, so onFieldChange never gets a
        // slot to handle and returns false.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2])
        ;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty, so hasPendingBindings reports true until the first pass
        // runs.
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
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Clearing the bit makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
