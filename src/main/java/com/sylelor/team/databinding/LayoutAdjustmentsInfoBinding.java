/*
 * Declares the adjustments info layout's handles and its three variables. The handles are a list,
 * amount and label texts, and two dividers. The variables are an AdjustmentsTotal, a visibility
 * Boolean and the string kept in mAdjustmentsDate. The subclass implements the three abstract
 * setters, and the getters return what was last stored, null until set. setCurrencyPrefix and
 * setIsVisible forward to setAdjustmentsDate and setAdjustmentsVisible, so a value set under
 * either name reaches the same setter.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.di.net.lpmaggregator.model.AdjustmentsTotal;

public abstract class LayoutAdjustmentsInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView adjustmentsList;
    @NonNull
    public final TextView takeHomePayYtdAmountView;
    @NonNull
    public final TextView takeHomePayAmountView;
    @NonNull
    public final TextView grossLabel;
    @NonNull
    public final TextView accrualsTotalView;
    @NonNull
    public final TextView accrualsLabelView;
    @NonNull
    public final TextView takeHomePayLabel;
    @NonNull
    public final TextView grossYtdLabel;
    @NonNull
    public final TextView takeHomePayLabelView;
    @NonNull
    public final TextView takeHomePayYtdLabelView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View secondDividerView;
    /**
     * All three variables stay null until their setter runs, so each getter can return null.
     */
    @Nullable
    protected AdjustmentsTotal mAdjustmentsTotal;
    @Nullable
    protected Boolean mAdjustmentsVisible;
    @Nullable
    protected String mAdjustmentsDate;

    /**
     * Only stores the views: the subclass resolves them from the view tree and passes them in this
     * parameter order.
     */
    protected LayoutAdjustmentsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView adjustmentsList, TextView takeHomePayYtdAmountView, TextView takeHomePayAmountView
        , TextView grossLabel, TextView accrualsTotalView, TextView accrualsLabelView, TextView takeHomePayLabel
        , TextView grossYtdLabel, TextView takeHomePayLabelView, TextView takeHomePayYtdLabelView
        , View dividerView, View secondDividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustmentsList = adjustmentsList;
        this.takeHomePayYtdAmountView = takeHomePayYtdAmountView;
        this.takeHomePayAmountView = takeHomePayAmountView;
        this.grossLabel = grossLabel;
        this.accrualsTotalView = accrualsTotalView;
        this.accrualsLabelView = accrualsLabelView;
        this.takeHomePayLabel = takeHomePayLabel;
        this.grossYtdLabel = grossYtdLabel;
        this.takeHomePayLabelView = takeHomePayLabelView;
        this.takeHomePayYtdLabelView = takeHomePayYtdLabelView;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
    }

    public abstract void setAdjustmentsTotal(@Nullable AdjustmentsTotal adjustmentsTotal);

    @Nullable
    public AdjustmentsTotal getAdjustmentsTotal() {
        return mAdjustmentsTotal;
    }

    public abstract void setAdjustmentsVisible(@Nullable Boolean adjustmentsVisible);

    @Nullable
    public Boolean getAdjustmentsVisible() {
        return mAdjustmentsVisible;
    }

    /** The currency symbol the amounts are formatted with. */
    public abstract void setAdjustmentsDate(@Nullable String adjustmentsDate);

    /**
     * Returns the value last given to setAdjustmentsDate or setCurrencyPrefix, because
     * setCurrencyPrefix forwards to setAdjustmentsDate.
     */
    @Nullable
    public String getAdjustmentsDate() {
        return mAdjustmentsDate;
    }

    /** The including layout sets the currency under this name. */
    public void setCurrencyPrefix(@Nullable String currencyPrefix) {
        // Example: setCurrencyPrefix("$") calls setAdjustmentsDate("$"), so getAdjustmentsDate()
        // then returns "$" once the subclass has stored it.
        setAdjustmentsDate(currencyPrefix);
    }

    /** The including layout sets the visibility under this name. */
    public void setIsVisible(@Nullable Boolean isVisible) {
        // Forwards the value unchanged, so a null Boolean passes through as null rather than
        // false.
        setAdjustmentsVisible(isVisible);
    }
}
