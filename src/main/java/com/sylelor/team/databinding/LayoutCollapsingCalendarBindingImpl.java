/*
 * Locates the views of the collapsing calendar layout, hands them to
 * LayoutCollapsingCalendarBinding and takes part in the ViewDataBinding rebind cycle. mapBindings
 * fills a twelve-slot array: slot 0 is the CollapsingToolbarLayout root and slots 1 to 11 come
 * from the ids in sViewsWithIds. The layout has no variables, so the dirty flag only ever holds
 * the invalidate-all bit 0x1.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCollapsingCalendarBindingImpl extends LayoutCollapsingCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the slot decides which cast and
        // constructor argument a view ends up in, so these numbers must stay in step with the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362336, 1);
        sViewsWithIds.put(2131363243, 2);
        sViewsWithIds.put(2131363353, 3);
        sViewsWithIds.put(2131363569, 4);
        sViewsWithIds.put(2131363245, 5);
        sViewsWithIds.put(2131362335, 6);
        sViewsWithIds.put(2131362435, 7);
        sViewsWithIds.put(2131363349, 8);
        sViewsWithIds.put(2131363567, 9);
        sViewsWithIds.put(2131363950, 10);
        sViewsWithIds.put(2131362446, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView0;

    public LayoutCollapsingCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array; it must exceed the highest slot in sViewsWithIds,
        // here 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCollapsingCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: for example the
        // calendar is slot 6 and the header layout slot 1.
        super(bindingComponent, root, 0
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first rebind is scheduled only once every
        // field is assigned.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
