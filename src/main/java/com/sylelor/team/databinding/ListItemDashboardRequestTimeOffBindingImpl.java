/*
 * Concrete binding for the time off request row, built from a five-slot mapBindings array of the
 * LinearLayout root and four id-tagged views. setVariable forwards id 253 to setTimeOff, which
 * stores the model, sets bit 0x1, notifies property 253 and asks for a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and writes nothing to the
 * views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ListItemDashboardRequestTimeOffBindingImpl extends ListItemDashboardRequestTimeOffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.durationText, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemDashboardRequestTimeOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardRequestTimeOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, so the next executeBindings treats the whole row
            // as changed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 253 leaves the model alone and returns false, telling the caller this
        // layout does not own that variable. A non-TimeOff value under id 253 throws
        // ClassCastException at the cast.
        if (253 == variableId) {
            setTimeOff((com.sylelor.team.dashboard.requests.model.RequestItem.TimeOff) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeOff(@Nullable com.sylelor.team.dashboard.requests.model.RequestItem.TimeOff timeOff) {
        this.mTimeOff = timeOff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies before requesting the rebind, using the same id that setVariable matches. A
        // null timeOff is stored and announced like any other value.
        notifyPropertyChanged(253);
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
    }
}
