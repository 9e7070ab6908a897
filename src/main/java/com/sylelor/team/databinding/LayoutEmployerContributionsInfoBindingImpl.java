/*
 * Binds an employer contributions layout: the three setters store their value, set one dirty bit
 * each and request a rebind, and executeBindings then sets the root visibility from
 * showContributions and writes currency-prefixed pension and National Insurance amounts. Bit 0x8
 * stands for a full rebind, and the masks 0x9 and 0xe join it with the bits of the values each
 * group of views reads. The title, subtitle, total text and divider are located but given no value
 * here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEmployerContributionsInfoBindingImpl extends LayoutEmployerContributionsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from these ids; the two bound text views at slots 1 and 2 are found by
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(2131364210, 3);
        sViewsWithIds.put(2131364465, 4);
        sViewsWithIds.put(2131364213, 5);
        sViewsWithIds.put(2131364167, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEmployerContributionsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEmployerContributionsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: the title text is slot 6 and the subtitle slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nationalInsuranceText.setTag(null);
        this.pensionText.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // 0x8 matches both masks, so the first pass after construction sets the visibility
                // and both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variables are only set through the typed setters
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCurrencySymbol(@Nullable java.lang.String CurrencySymbol) {
        this.currencySymbol = CurrencySymbol;
        synchronized(this) {
            // 0x4 is tested only by 0xe, so a new symbol rewrites the two amounts and leaves
            // visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setEmployerContribution(@Nullable com.sylelor.team.di.net.lpmaggregator.model.EmployerContribution EmployerContribution) {
        this.employerContribution = EmployerContribution;
        synchronized(this) {
            // 0x2 also belongs only to 0xe: with flags 0x2, 0x2 & 0xe = 0x2 runs the text block
            // and 0x2 & 0x9 = 0 skips the visibility block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setShowContributions(@Nullable java.lang.Boolean ShowContributions) {
        this.showContributions = ShowContributions;
        synchronized(this) {
            // 0x1 is tested only by 0x9, so toggling this flag never rewrites the amounts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock, so bits set by a setter during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showContributions = this.showContributions;
        com.sylelor.team.di.net.lpmaggregator.model.EmployerContribution employerContribution = this.employerContribution;
        java.lang.String currencySymbol = this.currencySymbol;
        boolean showContributionsValue = false;
        java.lang.String nationalInsuranceValue = null;
        java.lang.String pensionValue = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null showContributions unboxes to false.
                showContributionsValue = ViewDataBinding.safeUnbox(showContributions);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                java.lang.String employerContributionPensionAmount = null;
                java.lang.String employerContributionNationalInsuranceAmount = null;
                if (employerContribution != null) {
                    employerContributionPensionAmount = employerContribution.getPensionAmount();
                    employerContributionNationalInsuranceAmount = employerContribution.getNationalInsuranceAmount();
                }
                // Concatenation writes a null symbol or amount as the text null, which is also
                // what a null contribution produces for both amounts.
                pensionValue = currencySymbol + employerContributionPensionAmount;
                nationalInsuranceValue = currencySymbol + employerContributionNationalInsuranceAmount;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView0, showContributionsValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalInsuranceText, nationalInsuranceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pensionText, pensionValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showContributions
        flag 1 (0x2L): employerContribution
        flag 2 (0x4L): currencySymbol
        flag 3 (0x8L): null
    flag mapping end*/
}
