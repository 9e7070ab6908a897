/*
 * Binds view_calendars_providers_wrapper, a layout with no variables. The constructor finds the
 * root LinearLayout and three provider views and hands the provider views to the base class. A
 * single dirty bit drives an executeBindings pass that only clears that bit, so hasPendingBindings
 * is true from construction until that first pass has run.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.calendarsync.views.CalendarProviderSyncView;

public class ViewCalendarsProvidersWrapperBindingImpl extends ViewCalendarsProvidersWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // The three provider views are located by view id into slots 1 to 3; slot 0 is the root.
        viewIdIndexes.put(2131362808, 1);
        viewIdIndexes.put(2131363434, 2);
        viewIdIndexes.put(2131362064, 3);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ViewCalendarsProvidersWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }
    private ViewCalendarsProvidersWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 3 becomes providerSyncOne, slot 1 providerSyncTwo and slot 2 providerSyncThree, so
        // the field order does not follow the slot order.
        super(bindingComponent, root, 0
            , (CalendarProviderSyncView) bindings[3]
            , (CalendarProviderSyncView) bindings[1]
            , (CalendarProviderSyncView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidating just sets it and requests a rebind.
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
        // Nothing is bound, so a pass only resets the flag, which makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
