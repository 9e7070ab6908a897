/*
 * Abstract binding for a tax row holding three text views and a divider, plus two nullable
 * variables, a Tax and a currency code string; subclasses implement the setters and the getters
 * return the stored values.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Tax;

public abstract class ListItemTaxBinding extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView ytdAmountText;
    public final android.view.View divider;
    protected Tax mTax;
    /**
     * Passed as given, possibly null, to the Tax formatting methods by the subclass.
     */
    protected String mCurrencyCode;
    protected ListItemTaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText, android.widget.TextView amountText, android.widget.TextView ytdAmountText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.amountText = amountText;
        this.ytdAmountText = ytdAmountText;
        this.divider = divider;
    }

    public abstract void setTax(Tax Tax);

    @Nullable
    public Tax getTax() {
        return mTax;
    }

    public abstract void setCurrencyCode(String CurrencyCode);

    @Nullable
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

}
