/*
 * Concrete binding for the floating action menu. The expanded and labelsVisible setters each set a
 * dirty bit, notify observers and request a rebind, and executeBindings turns the two flags into
 * View.VISIBLE or View.GONE. The shift and swap buttons and their labels follow expanded alone,
 * while the add button and its label need both expanded and labelsVisible. The trip button is
 * found by id and receives no bound values.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ShiftTradeMenuFloatingActionBindingImpl extends ShiftTradeMenuFloatingActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // trip_fab is found by id into slot 7, and it is the only bound view whose tag is not
        // cleared below.
        sViewsWithIds.put(R.id.trip_fab, 7);
    }

    public ShiftTradeMenuFloatingActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShiftTradeMenuFloatingActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: the swap button and label are slots 1
        // and 2, add is 3 and 4, shift is 5 and 6, and trip is 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.addFab.setTag(null);
        this.addLabel.setTag(null);
        this.shiftFab.setTag(null);
        this.shiftLabel.setTag(null);
        this.swapFab.setTag(null);
        this.swapLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks 0x7 and 0x5, so a full invalidation recomputes and
                // applies every visibility.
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
        // showDropShift feeds setLabelsVisible and showMenu feeds setExpanded. Unknown ids return
        // false, and values of any other type fail the cast.
        if (BR.showDropShift == variableId) {
            setLabelsVisible((Boolean) variable);
        }
        else if (BR.showMenu == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelsVisible(Boolean LabelsVisible) {
        this.labelsVisible = LabelsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the bits are taken and cleared under the lock, a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        java.lang.Boolean labelsVisible = this.labelsVisible;
        boolean expandedBoolean0 = false;
        boolean labelsVisibleBoolean = false;
        // These defaults of 0 are kept only when their masks fail, and in that case they are never
        // applied.
        int expandedViewVISIBLEViewGONE = 0;
        int expandedBooleanLabelsVisibleInt161int0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null expanded is left false, which collapses the menu.
                if (expanded != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(expanded)
                    expandedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
                }
                // These are branch bits: 0x10 marks expanded as true and gates the reading of
                // labelsVisible below, and 0x8 marks it false. Bits 0x40 and 0x20 record the same
                // branch for the 0x5 mask.
                if((dirtyFlags & 0x7L) != 0) {
                    if(expandedBoolean0) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(expandedBoolean0) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = ((expandedBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // labelsVisible is unboxed only when expanded is true, which matches the short-circuit of
        // expanded && labelsVisible; otherwise it stays false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (labelsVisible != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(labelsVisible)
                    labelsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(labelsVisible);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) && androidx.databinding.ViewDataBinding.safeUnbox(labelsVisible)
                    labelsVisibleBoolean = expandedBoolean0 && labelsVisibleBoolean;
                if((dirtyFlags & 0x7L) != 0) {
                    if(labelsVisibleBoolean) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) && androidx.databinding.ViewDataBinding.safeUnbox(labelsVisible) ? View.VISIBLE : View.GONE
                expandedBooleanLabelsVisibleInt161int0ViewVISIBLEViewGONE = ((labelsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any change to either flag, or a full invalidation, reaches this point, because mask 0x7
        // covers both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            this.addFab.setVisibility(expandedBooleanLabelsVisibleInt161int0ViewVISIBLEViewGONE);
            this.addLabel.setVisibility(expandedBooleanLabelsVisibleInt161int0ViewVISIBLEViewGONE);
        }
        // Mask 0x5 leaves out the labelsVisible bit, so toggling the labels alone does not touch
        // these four views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.shiftFab.setVisibility(expandedViewVISIBLEViewGONE);
            this.shiftLabel.setVisibility(expandedViewVISIBLEViewGONE);
            this.swapFab.setVisibility(expandedViewVISIBLEViewGONE);
            this.swapLabel.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 expanded, 0x2 labelsVisible, 0x4 invalidate all; higher bits record branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
