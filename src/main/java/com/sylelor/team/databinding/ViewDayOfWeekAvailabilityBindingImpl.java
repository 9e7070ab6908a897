/*
 * Binds a single boolean into view_day_of_week_availability. setAvailable stores it and raises bit
 * 0x1, and invalidation sets 0x2. executeBindings then passes the negation of the flag to
 * BindingAdapters.bindVisible for the dayLabel button. Only dayLabel and the root have their tags
 * cleared. The label, divider and intervals layout are found by id into slots 2 to 4 and are not
 * updated here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.BR;

public class ViewDayOfWeekAvailabilityBindingImpl extends ViewDayOfWeekAvailabilityBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364001, 2);
        viewIdIndexes.put(2131362982, 3);
        viewIdIndexes.put(2131362984, 4);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ViewDayOfWeekAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    private ViewDayOfWeekAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 1 is the day button and is not in the id table. Slot 2 becomes divider, slot 3
        // dayLabel1 and slot 4 intervalsLayout.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (View) bindings[2]
            );
        this.dayLabel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.isViewOnly == variableId) {
            // The value registered under BR.isViewOnly is what feeds setAvailable. It is unboxed,
            // so it must be a Boolean, and a null value throws NullPointerException.
            setAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailable(boolean Available) {
        // The field is written before the flag, so the scheduled pass reads the new value.
        this.mAvailable = Available;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A setAvailable call arriving later raises the bit again
        // and schedules another pass.
        boolean available = mAvailable;

        boolean availableFalse = false;

        if((dirtyFlags & 0x3L) != 0) {
                // Example: available true gives availableFalse false, so bindVisible gets false
                // for dayLabel. On the first pass, before any setter call, available is false and
                // bindVisible gets true.
                availableFalse = !available;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.dayLabel, availableFalse);
        }
    }

    /* flag mapping
        flag 0 (0x1L): available
        flag 1 (0x2L): null
    flag mapping end*/
}
