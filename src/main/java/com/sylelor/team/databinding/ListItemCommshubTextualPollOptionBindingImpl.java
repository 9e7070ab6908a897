/*
 * Colours a text poll option by whether it is selected. setSelected records the Boolean and sets
 * dirty bit 0x1; executeBindings unboxes it, picks one of two colour resources resolved against
 * the option text view, and applies the colour. setVariable accepts only the alreadyVoted BR id
 * and forwards it to setSelected, so that variable drives the selection state. The progress
 * indicator and percent text are located by id and not written.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ListItemCommshubTextualPollOptionBindingImpl extends ListItemCommshubTextualPollOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids place the percent text at slot 2 and the progress indicator at slot 3; the option
        // text is found by its binding tag at slot 1.
        sViewsWithIds.put(2131364497, 2);
        sViewsWithIds.put(2131364495, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemCommshubTextualPollOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers the root plus three child slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCommshubTextualPollOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds the progress indicator and slot 2 the percent text, so parameter order
        // differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the option text carried binding tags, so only these are cleared.
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; with the selection bit 0x1 it makes up the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only alreadyVoted maps here; the value must be a Boolean or null, or the cast throws
        // ClassCastException.
        if (BR.alreadyVoted == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Setting bit 0x1 makes the next pass recompute the colour from the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps a concurrent setSelected from being lost;
            // its bit starts another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        int  optionTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            boolean androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // Records the chosen branch as bit 0x8 (true) or 0x4 (false) on the local copy only,
            // since mDirtyFlags was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // pick the text color by the selection state
                optionTextColor = androidxDatabindingViewDataBindingSafeUnboxSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(optionText, 2131099737) : androidx.databinding.ViewDataBinding.getColorFromResource(optionText, 2131099773);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the resolved colour int; on the first pass with selected still null,
            // safeUnbox yields false, so the unselected resource's colour is used.
            this.optionText.setTextColor(optionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): selected is false
        flag 3 (0x8L): selected is true
    flag mapping end*/
}
