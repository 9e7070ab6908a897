/*
 * Binds a layout with a LinearLayout root to the four views the base class exposes: two
 * MaterialButtons, a MaterialButtonToggleGroup and a LinearLayout. It also tracks whether a rebind
 * is pending. The constructor maps the view tree once, clears the root's tag and calls
 * invalidateAll. executeBindings then only clears the dirty flags, because nothing here writes a
 * value to a view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import androidx.annotation.Nullable;

public class FragmentAvailabilityWeekBindingImpl extends FragmentAvailabilityWeekBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and the constructor
     * casts slots 1 to 4 to the view types the base class expects, so any change to these entries
     * must match those casts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362136, 1);
        sViewsWithIds.put(2131362135, 2);
        sViewsWithIds.put(2131364394, 3);
        sViewsWithIds.put(2131362451, 4);
    }
    private final LinearLayout mboundView0;

    public FragmentAvailabilityWeekBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the bindings array for the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButtonToggleGroup) bindings[1]
            , (LinearLayout) bindings[4]
            , (MaterialButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x2L;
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
    public void setWeekLabel(String WeekLabel) {
        // This only stores the label: no dirty bit is set and no rebind is requested, so the views
        // are not touched.
        this.mWeekLabel = WeekLabel;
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
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
