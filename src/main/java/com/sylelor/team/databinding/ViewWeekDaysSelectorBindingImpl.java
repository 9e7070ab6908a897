/*
 * Concrete holder for a row of seven day views under a LinearLayout root, with no variables and no
 * observed fields. Construction maps the root to slot 0 and the day views to slots 1 to 7, hands
 * them to the superclass and marks the binding dirty. Bind passes only clear the flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.views.ui.SelectableDayView;
import androidx.annotation.Nullable;

public class ViewWeekDaysSelectorBindingImpl extends ViewWeekDaysSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids map to slots 1 to 7; the root takes slot 0.
        sViewsWithIds.put(2131362727, 1);
        sViewsWithIds.put(2131363820, 2);
        sViewsWithIds.put(2131364239, 3);
        sViewsWithIds.put(2131362765, 4);
        sViewsWithIds.put(2131362697, 5);
        sViewsWithIds.put(2131363973, 6);
        sViewsWithIds.put(2131363889, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public ViewWeekDaysSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers the root plus the seven day views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewWeekDaysSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields take slots out of numeric order: dayView1 gets slot 5, dayView2 slot 1,
        // dayView3 slot 4, dayView4 slot 2, dayView5 slot 7, dayView6 slot 6 and dayView7 slot 3.
        // Editing either this list or the id map moves views between fields.
        super(bindingComponent, root, 0
            , (SelectableDayView) bindings[5]
            , (SelectableDayView) bindings[1]
            , (SelectableDayView) bindings[4]
            , (SelectableDayView) bindings[2]
            , (SelectableDayView) bindings[7]
            , (SelectableDayView) bindings[6]
            , (SelectableDayView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending for hasPendingBindings.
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
        // No local fields exist, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
