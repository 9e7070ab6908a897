/*
 * Holds the views of a payroll row: a description, the current payroll value, a year-to-date
 * amount and a divider. It also holds the Payroll and currency code those texts are formatted
 * from. Only getters are declared here; the fields are protected, so subclasses write them.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Payroll;

public abstract class ListItemBenefitWithYtdBinding extends ViewDataBinding {
    public final TextView ytdAmount;
    public final TextView payrollValue;
    public final TextView description;
    protected Payroll mPayroll;
    protected String mCurrencyCode;
    public final View divider;

    protected ListItemBenefitWithYtdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ytdAmount
            , TextView payrollValue
            , TextView description
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ytdAmount = ytdAmount;
        this.payrollValue = payrollValue;
        this.description = description;
        this.divider = divider;
    }

    @Nullable
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    @Nullable
    public Payroll getPayroll() {
        return mPayroll;
    }
}
