/*
 * Implements the benefit section binding with one variable, a nullable Boolean that drives the
 * root ConstraintLayout through BindingAdapters.bindVisible. The setter marks dirty bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings clears the bits and acts when either one is
 * present. The list and text views are only located here and are never written.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutPayrollBenefitInfoBindingImpl extends LayoutPayrollBenefitInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364210, 1);
        sViewsWithIds.put(2131364211, 2);
        sViewsWithIds.put(2131363476, 3);
    }
    private final ConstraintLayout mboundView0;

    public LayoutPayrollBenefitInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots: the root at slot 0, and the title, value and list views
        // at the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPayrollBenefitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings. A full invalidate
                // therefore reapplies visibility even if setSectionVisible was never called, and
                // in that case safeUnbox yields false.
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
        if (BR.shouldShow == variableId) {
            // The shouldShow id is routed to setSectionVisible. Any other id returns false.
            setSectionVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionVisible(Boolean SectionVisible) {
        this.mSectionVisible = SectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean sectionVisible = mSectionVisible;
        boolean sectionVisibleBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag passes false to
            // bindVisible.
            sectionVisibleBoolean = ViewDataBinding.safeUnbox(sectionVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, sectionVisibleBoolean);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
