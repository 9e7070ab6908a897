/*
 * Declares the deductions info layout's handles and three variables. The handles are a list, pay
 * and total texts, labels and two plain views. The variables are a show-deductions Boolean, a
 * DeductionsTotal and a currency symbol string. The subclass implements the setters, and each
 * getter returns the last stored value or null. setCurrencyPrefix and setIsVisible forward to
 * setCurrencySymbol and setShowDeductions, giving this binding the same entry names as the
 * adjustments binding.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.di.net.lpmaggregator.model.DeductionsTotal;

public abstract class LayoutDeductionsInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deductionsList;
    @NonNull
    public final TextView netPayText;
    @NonNull
    public final TextView totalDeductionsText;
    @NonNull
    public final TextView grossLabel;
    @NonNull
    public final TextView accrualsTotalView;
    @NonNull
    public final TextView accrualsLabelView;
    @NonNull
    public final TextView totalDeductionsYtdText;
    @NonNull
    public final TextView grossYtdLabel;
    @NonNull
    public final TextView netPayYtdText;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View view;
    /**
     * A Boolean rather than a boolean, so a value that was never set reads as null, not false.
     */
    @Nullable
    protected Boolean mShowDeductions;
    @Nullable
    protected DeductionsTotal mDeductionsTotal;
    @Nullable
    protected String mCurrencySymbol;

    /**
     * The last two arguments are both plain Views, dividerView then view; swapping them would
     * still compile but would store the wrong views.
     */
    protected LayoutDeductionsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView deductionsList, TextView netPayText, TextView totalDeductionsText, TextView grossLabel
        , TextView accrualsTotalView, TextView accrualsLabelView, TextView totalDeductionsYtdText
        , TextView grossYtdLabel, TextView netPayYtdText, TextView titleLabel, View dividerView, View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deductionsList = deductionsList;
        this.netPayText = netPayText;
        this.totalDeductionsText = totalDeductionsText;
        this.grossLabel = grossLabel;
        this.accrualsTotalView = accrualsTotalView;
        this.accrualsLabelView = accrualsLabelView;
        this.totalDeductionsYtdText = totalDeductionsYtdText;
        this.grossYtdLabel = grossYtdLabel;
        this.netPayYtdText = netPayYtdText;
        this.titleLabel = titleLabel;
        this.dividerView = dividerView;
        this.view = view;
    }

    public abstract void setShowDeductions(@Nullable Boolean showDeductions);

    @Nullable
    public Boolean getShowDeductions() {
        return mShowDeductions;
    }

    public abstract void setDeductionsTotal(@Nullable DeductionsTotal deductionsTotal);

    @Nullable
    public DeductionsTotal getDeductionsTotal() {
        return mDeductionsTotal;
    }

    public abstract void setCurrencySymbol(@Nullable String currencySymbol);

    @Nullable
    public String getCurrencySymbol() {
        // Reads the field that the subclass's setCurrencySymbol stores into, which
        // setCurrencyPrefix also reaches.
        return mCurrencySymbol;
    }

    /** The including layout sets the currency under this name. */
    public void setCurrencyPrefix(@Nullable String currencyPrefix) {
        // Forwards the value as is: for example, setCurrencyPrefix("€") becomes
        // setCurrencySymbol("€").
        setCurrencySymbol(currencyPrefix);
    }

    /** The including layout sets the visibility under this name. */
    public void setIsVisible(@Nullable Boolean isVisible) {
        // A null value passes through to setShowDeductions unchanged.
        setShowDeductions(isVisible);
    }
}
