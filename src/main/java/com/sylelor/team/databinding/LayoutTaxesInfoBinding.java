/*
 * Declares the views and bound values of a taxes section. The subclass passes in a tax list,
 * several label and value text views, an amount text view, a year-to-date amount text view and a
 * divider. The three bound values are a currency string, a nullable visibility flag and a
 * TaxesTotal. They sit in protected fields that the getters read and that only the abstract
 * setters change, so each write can mark its dirty bit and request a rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.di.net.lpmaggregator.model.TaxesTotal;

public abstract class LayoutTaxesInfoBinding extends ViewDataBinding {
    public final RecyclerView taxesList;
    public final TextView labelView;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView detailView;
    public final TextView amountView;
    public final TextView ytdAmountView;
    public final View dividerView;
    protected String mCurrency;
    /**
     * Nullable. The subclass unboxes a null value to false.
     */
    protected Boolean mSectionVisible;
    protected TaxesTotal mTaxesTotal;

    protected LayoutTaxesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView taxesList
        , TextView labelView
        , TextView titleView
        , TextView valueView
        , TextView detailView
        , TextView amountView
        , TextView ytdAmountView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taxesList = taxesList;
        this.labelView = labelView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.amountView = amountView;
        this.ytdAmountView = ytdAmountView;
        this.dividerView = dividerView;
    }
    public abstract void setCurrency(String currency);

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    public abstract void setSectionVisible(Boolean sectionVisible);

    @Nullable
    public Boolean getSectionVisible() {
        return mSectionVisible;
    }
    public abstract void setTaxesTotal(TaxesTotal taxesTotal);

    @Nullable
    public TaxesTotal getTaxesTotal() {
        return mTaxesTotal;
    }
}
