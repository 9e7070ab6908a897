/*
 * Fills a payroll benefit row from a Payroll and a currency. Setters store a value, OR a dirty bit
 * and request a rebind. executeBindings takes and clears the bits and rewrites only the affected
 * views: the value depends on both inputs, while the description depends only on the payroll.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Payroll;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPayrollBenefitBindingImpl extends ListItemPayrollBenefitBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // The divider is the only view found by id and fills slot 3; slots 1 and 2 are the
        // description and value views.
        viewIdIndexes.put(2131364465, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemPayrollBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }
    private ListItemPayrollBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies in both the 0x7 and 0x6 masks, so a full invalidation rewrites both text
            // views.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.currency == variableId) {
            setCurrency((String) variable);
        }
        else if (BR.payroll == variableId) {
            setPayroll((Payroll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(String Currency) {
        this.currency = Currency;
        synchronized(this) {
            // Currency uses bit 0 in this class, unlike the payment rows where it is bit 1; the
            // 0x6 mask in executeBindings relies on this order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setPayroll(Payroll Payroll) {
        this.payroll = Payroll;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payroll_getFormattedPayrollValue = null;
        java.lang.String currency = this.currency;
        com.sylelor.team.di.net.lpmaggregator.model.Payroll payroll = this.payroll;
        java.lang.String payroll_getDescription = null;

        // The value is read for any bit of 0x7 because its formatting takes the currency; a null
        // payroll leaves it null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (payroll != null) {
                    // read payroll.getFormattedPayrollValue(currency)
                    payroll_getFormattedPayrollValue = payroll.getFormattedPayrollValue(currency);
                }
        }
        // Example: after only setCurrency the flags are 0x1, which fails 0x6. The description is
        // neither read nor written; only the value is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (payroll != null) {
                    // read payroll.getDescription()
                    payroll_getDescription = payroll.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, payroll_getFormattedPayrollValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, payroll_getDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currency
        flag 1 (0x2L): payroll
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
