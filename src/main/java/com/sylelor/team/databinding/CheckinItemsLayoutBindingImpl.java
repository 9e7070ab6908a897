/*
 * Binds a linear layout that contains two included layouts, one position row and one date row,
 * each with its own binding. The constructor registers both as contained bindings, so a change in
 * either child reaches onFieldChange and marks this binding dirty. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the children. executeBindings only clears
 * its own flags and executes the children, first position and then date, because the layout has no
 * variables of its own.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class CheckinItemsLayoutBindingImpl extends CheckinItemsLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The root (slot 0) includes the two layouts, which fill slots 1 and
        // 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"pms_position_item_layout", "pms_date_item_layout"},
            new int[] {1, 2},
            new int[] {com.sylelor.team.R.layout.pms_position_item_layout, com.sylelor.team.R.layout.pms_date_item_layout});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public CheckinItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckinItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed local fields 0 and 1 for the two child bindings.
        super(bindingComponent, root, 2
            , (com.sylelor.team.databinding.PmsPositionItemLayoutBinding) bindings[1]
            , (com.sylelor.team.databinding.PmsDateItemLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the child as local field 0 and the date row as field 1, which routes their
        // changes to onFieldChange.
        setContainedBinding(this.positionLayout);
        setContainedBinding(this.dateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        positionLayout.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full refresh also rewrites every included view.
        positionLayout.invalidateAll();
        dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work here.
        if (positionLayout.hasPendingBindings()) {
            return true;
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangePositionLayout((com.sylelor.team.databinding.PmsPositionItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDateLayout((com.sylelor.team.databinding.PmsDateItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePositionLayout(PmsPositionItemLayoutBinding PositionLayout, int fieldId) {
        // Field id 0 means the whole child changed. Other ids return false and do not mark this
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateLayout(PmsDateItemLayoutBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Own flags are reset without being read, because there are no views of its own to update.
        // The children are always executed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(positionLayout);
        ViewDataBinding.executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positionLayout
        flag 1 (0x2L): dateLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
