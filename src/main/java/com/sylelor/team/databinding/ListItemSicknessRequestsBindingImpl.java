/*
 * Binds two Boolean flags to a sickness-request row. The secondary flag makes the icon visible
 * when it is false; the primary flag makes the footer visible when it is true and the action
 * button visible when it is false. Each setter, called directly or through setVariable, sets its
 * own dirty bit and requests a rebind. executeBindings snapshots and clears the flags and touches
 * only the views whose flag, or the full-rebind bit, changed. Most of the row's views are looked
 * up and exposed but not bound here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSicknessRequestsBindingImpl extends ListItemSicknessRequestsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views are found by id at slots 4 to 10; the root, footer, icon and image button at
     * slots 0 to 3 are reached through their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailText, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    /**
     * The image button at slot 3, whose visibility follows the inverse of the primary flag.
     */
    private final ImageButton mboundView3;

    public ListItemSicknessRequestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemSicknessRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (ImageButton) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            );
        this.icon.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is included in both masks, 0x5 and 0x6, so the
                // first pass sets all three visibilities.
                mDirtyFlags = 0x4L;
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
        // requestStatus sets the primary flag and seen sets the secondary flag; other ids return
        // false.
        if (BR.requestStatus == variableId) {
            setPrimaryFlag((Boolean) variable);
        }
        else if (BR.seen == variableId) {
            setSecondaryFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryFlag(Boolean PrimaryFlag) {
        this.mPrimaryFlag = PrimaryFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setSecondaryFlag(Boolean SecondaryFlag) {
        this.mSecondaryFlag = SecondaryFlag;
        synchronized(this) {
            // Bit 0x2 reruns only the icon binding (mask 0x6), leaving the button and the footer
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass queues another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean primaryFlag = mPrimaryFlag;
        boolean primaryFlagValue = false;
        boolean notPrimaryFlag = false;
        Boolean secondaryFlag = mSecondaryFlag;
        boolean notSecondaryFlag = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false. Example: a null primaryFlag gives primaryFlagValue
            // false and notPrimaryFlag true, so the button gets true and the footer false.
            primaryFlagValue = ViewDataBinding.safeUnbox(primaryFlag);
            notPrimaryFlag = ViewDataBinding.safeUnbox(!primaryFlagValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a null or false seen value gives true for the icon, and seen true gives
            // false.
            notSecondaryFlag = !ViewDataBinding.safeUnbox(secondaryFlag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindVisible(this.icon, notSecondaryFlag);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The button and the footer receive opposite flags from the same primary value, so
            // exactly one of them gets true.
            BindingAdapters.bindVisible(this.mboundView3, notPrimaryFlag);
            BindingAdapters.bindVisible(this.footer, primaryFlagValue);
        }
    }
    // dirty flags: 0x1 primaryFlag, 0x2 secondaryFlag, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
