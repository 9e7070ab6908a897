/*
 * Builds the team-member row binding by mapping the inflated view tree once into an array indexed
 * by the ids registered below, then handing those views to the base class. The layout binds no
 * variables, so the pending-update bits only record whether a refresh was requested, and each
 * binding pass simply clears them.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.views.ui.FontTextView;
import androidx.annotation.Nullable;

public class ListItemTeamMemberBindingImpl extends ListItemTeamMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so seven slots cover the root plus these six views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.roleView, 3);
        sViewsWithIds.put(R.id.nameView, 4);
        sViewsWithIds.put(R.id.badgeView, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
    }
    private final RelativeLayout rootLayout;

    public ListItemTeamMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemTeamMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since onFieldChange never reacts to anything. Each cast must match
        // the slot chosen above; for example, slot 4 holds nameView.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single refresh bit 0x1 and schedules a pass, replacing the all-ones initial
        // value. hasPendingBindings then stays true until executeBindings zeroes the bits.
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
        synchronized (this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending-update bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
