/*
 * Wires a wage-adjustment item built from three included sub-layouts (position, wage adjustment,
 * date) under a root LinearLayout. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits and updates date visibility, position visibility
 * or the root background only when that value's bit or the full-invalidate bit is set. It then
 * runs the pending bindings of every included layout. Changes reported by the included bindings
 * arrive through onFieldChange and set bits 0x1–0x4; hasPendingBindings and invalidateAll also
 * reach into the three children.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.BR;

public class ListItemWageAdjustmentBindingImpl extends ListItemWageAdjustmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    static {
        // Slot 0, the root, includes three layouts at binding indices 1, 2 and 3: position, wage
        // adjustment and date. That is why the constructor casts bindings[1] to the position
        // binding and bindings[3] to the date binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"pms_position_item_layout", "pms_wage_adjustment_item_layout", "pms_date_item_layout"},
            new int[]{1, 2, 3},
            new int[]{R.layout.pms_position_item_layout,
                R.layout.pms_wage_adjustment_item_layout, R.layout.pms_date_item_layout});
    }
    /**
     * Bits: 0x1 position child changed, 0x2 date child, 0x4 wage-adjustment child, 0x8 checked,
     * 0x10 background, 0x20 expanded, 0x40 full invalidate; -1 keeps everything pending until the
     * constructor runs invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ListItemWageAdjustmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ListItemWageAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (PmsDateItemLayoutBinding) bindings[3]
            , (PmsPositionItemLayoutBinding) bindings[1]
            , (PmsWageAdjustmentItemLayoutBinding) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Registers each included binding with this parent before invalidateAll runs, since
        // invalidateAll calls into all three children.
        setContainedBinding(this.dateItemLayout);
        setContainedBinding(this.positionItemLayout);
        setContainedBinding(this.wageAdjustmentItemLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any child has it, even when this binding's own flags are clear.
        if (positionItemLayout.hasPendingBindings()) {
            return true;
        }
        if (wageAdjustmentItemLayout.hasPendingBindings()) {
            return true;
        }
        if (dateItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every mask in executeBindings, so all three view
            // updates run on the next pass.
            dirtyFlags = 0x40L;
        }
        positionItemLayout.invalidateAll();
        wageAdjustmentItemLayout.invalidateAll();
        dateItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // Local field ids 0, 1 and 2 route to the position, date and wage-adjustment helpers. Each
        // helper then treats only component index 0 as a change worth a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onPositionItemChanged((PmsPositionItemLayoutBinding) variable, bindingComponentIndex);
            case 1 :
                return onDateItemChanged((PmsDateItemLayoutBinding) variable, bindingComponentIndex);
            case 2 :
                return onWageAdjustmentItemChanged((PmsWageAdjustmentItemLayoutBinding) variable, bindingComponentIndex);
        }
        return false;
    }
    private boolean onPositionItemChanged(PmsPositionItemLayoutBinding Obj, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateItemChanged(PmsDateItemLayoutBinding Obj, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWageAdjustmentItemChanged(PmsWageAdjustmentItemLayoutBinding Obj, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.includeDate sets expanded, includePosition sets checked and viewBackground sets the
        // drawable. The boolean casts unbox, so a null value for either boolean id throws
        // NullPointerException.
        if (BR.includeDate == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.includePosition == variableId) {
            setChecked((boolean) variable);
        }
        else if (BR.viewBackground == variableId) {
            setBackgroundDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.checked;
        Drawable backgroundDrawable = this.backgroundDrawable;
        boolean expanded = this.expanded;

        // Each mask pairs one value bit with the invalidate bit 0x40: 0x60 covers expanded, 0x48
        // checked and 0x50 background.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindVisible(this.dateItemLayout.getRoot(), expanded);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.bindVisible(this.positionItemLayout.getRoot(), checked);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
        }
        // Child bindings are executed on every pass, whichever of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(positionItemLayout);
        ViewDataBinding.executeBindingsOn(wageAdjustmentItemLayout);
        ViewDataBinding.executeBindingsOn(dateItemLayout);
    }
}
