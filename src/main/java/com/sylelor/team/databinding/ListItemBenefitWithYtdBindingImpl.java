/*
 * Fills a payroll row's description, payroll value and year-to-date amount from mPayroll,
 * formatting both amounts with mCurrencyCode. setVariable accepts no variable id, so a pass reads
 * whatever mPayroll and mCurrencyCode currently hold. invalidateAll sets the only bit the shown
 * code raises, 0x4, and that drives every update.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.di.net.lpmaggregator.model.Payroll;
import androidx.annotation.Nullable;

public class ListItemBenefitWithYtdBindingImpl extends ListItemBenefitWithYtdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding tag, so it takes slot 4.
        sViewsWithIds.put(2131364465, 4);
    }

    public ListItemBenefitWithYtdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemBenefitWithYtdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 3 is the year-to-date amount, 2 the payroll value, 1 the description and 4 the
        // divider; no fields are observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.ytdAmount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payrollValue.setTag(null);
        this.description.setTag(null);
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
        synchronized (this) {
            // 0x4 lies inside both masks 0x7 and 0x5, so a full pass sets all three texts.
            mDirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String payrollGetFormattedYTDAmountValue = null;
        Payroll payroll = mPayroll;
        String payrollGetFormattedPayrollValue = null;
        String currencyCode = mCurrencyCode;
        String payrollGetDescription = null;

        // The description depends only on the payroll and is read under the narrower mask 0x5. The
        // two amounts also take currencyCode and are read under 0x7. A null payroll leaves all
        // three texts null.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (payroll != null) {
                    // read payroll.description
                    payrollGetDescription = payroll.getDescription();
                }
            }

            if (payroll != null) {
                // read payroll.getFormattedPayrollValue(currencyCode)
                payrollGetFormattedPayrollValue = payroll.getFormattedPayrollValue(currencyCode);
                // read payroll.getFormattedYTDAmountValue(currencyCode)
                payrollGetFormattedYTDAmountValue = payroll.getFormattedYTDAmountValue(currencyCode);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.ytdAmount, payrollGetFormattedYTDAmountValue);
            TextViewBindingAdapter.setText(this.payrollValue, payrollGetFormattedPayrollValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.description, payrollGetDescription);
        }
    }
}
