/*
 * Builds the sickness screen binding. The root coordinator layout and the app bar occupy slots 0
 * and 1, and three views found by id fill slots 2 to 4 and go to the parent's fields. Nothing is
 * bound to data, so dirtyFlags only records that the first pass is still pending.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.Nullable;

public class ActivitySicknessBindingImpl extends ActivitySicknessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 4 become the TabLayout, ViewPager2 and FloatingActionButton in the
        // constructor below.
        sViewsWithIds.put(2131364144, 2);
        sViewsWithIds.put(2131364474, 3);
        sViewsWithIds.put(2131362007, 4);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final AppBarLayout appBarLayout;
    private long dirtyFlags = -1L;

    public ActivitySicknessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the two views kept here plus the three mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySicknessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses 0x2 as its invalidate bit; any nonzero value counts as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
