/*
 * Binds a static bottom sheet layout with no variables, so rebinding only clears a dirty flag. The
 * public constructor maps five views into slots, and the private constructor passes all of them to
 * the parent. invalidateAll marks the binding dirty and requests a rebind, which executeBindings
 * answers by resetting the flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class TimeOffPolicyBottomSheetBindingImpl extends TimeOffPolicyBottomSheetBinding {

    private static final IncludedLayouts sIncludes = ((IncludedLayouts) null);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public TimeOffPolicyBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        // Slots 1 to 4 are registered by view id here; slot 0 is left for the root container.
        sViewsWithIds.put(2131362533, 1);
        sViewsWithIds.put(2131363884, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131364262, 4);
    }

    private TimeOffPolicyBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent receives slot 0 as the container, 1 and 2 as the top and bottom dividers, 4
        // as the policy list and 3 as the title.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0], (View) objArr[1], (View) objArr[2], (RecyclerView) objArr[4], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so only the flag is reset, which makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
