/*
 * Binds the shift details layout, which embeds an included chip layout. mapBindings fills a
 * nine-slot array: the root LinearLayout in slot 0, the chip's ViewChipBinding in slot 1 and the
 * views with ids in slots 2 to 8. The chip is registered as a child binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Each variable
 * setter marks its own dirty bit and requests a rebind, and executeBindings clears the bits and
 * runs the chip.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sylelor.team.R;

public class DialogFragmentShiftDetailsBindingImpl extends DialogFragmentShiftDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include tagged view_chip inside the root in slot 0 is bound as a ViewChipBinding
        // into slot 1, which is why positionChip is read from bindings[1].
        sIncludes.setIncludes(0, new String[] {"view_chip"}, new int[] {1}, new int[] {R.layout.view_chip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.chipItems, 3);
        sViewsWithIds.put(R.id.firstRecycler, 4);
        sViewsWithIds.put(R.id.secondRecycler, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
        sViewsWithIds.put(R.id.firstButton, 7);
        sViewsWithIds.put(R.id.secondButton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogFragmentShiftDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is root slot 0 plus chip slot 1 plus seven views with ids in slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentShiftDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.sylelor.team.views.ui.ChipItemsView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sylelor.team.databinding.ViewChipBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Makes this binding the chip's container, so rebind requests from the chip are routed
        // through this binding.
        setContainedBinding(this.positionChip);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 belong to the view model, the shift item and the time flag,
            // and 0x8 marks a full refresh. Assigning instead of OR-ing replaces any pending
            // variable bits.
            mDirtyFlags = 0x8L;
        }
        // The chip keeps its own dirty state, so it has to be invalidated separately.
        positionChip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the chip counts as pending here too.
        if (positionChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 273 is recognised, and it routes to setViewModel. Any other id returns false;
        // shiftItem and showTimePortion are set through their own setters.
        if (273 == variableId) {
            setViewModel((com.sylelor.team.schedule.details.ShiftDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.schedule.details.ShiftDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike the other two setters, this one also notifies observers of property 273.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setShiftItem(@Nullable com.sylelor.team.schedule.model.ScheduleShiftItem shiftItem) {
        this.mShiftItem = shiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowTimePortion(@Nullable java.lang.Boolean showTimePortion) {
        this.mShowTimePortion = showTimePortion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the chip the same lifecycle owner as its parent.
        positionChip.setLifecycleOwner(lifecycleOwner);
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
        // This binding's flags are cleared first, and the chip's pending bindings then run.
        ViewDataBinding.executeBindingsOn(positionChip);
    }
}
