/*
 * Declares the label, value, description and separator views of a row, and two bindable inputs: an
 * adjustment and a currency code. The subclass implements both setters, and each getter returns
 * the last stored value or null. Because the currency is held apart, the subclass can re-format
 * the value text when only the currency changes.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Adjustment;

public abstract class ListItemAdjustmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected Adjustment adjustmentModel;
    @Bindable
    protected String currencyCode;

    /**
     * Parameters come in label, value, description, separator order, not in field declaration
     * order.
     */
    protected ListItemAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView labelView, TextView valueView, TextView descriptionView, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.descriptionView = descriptionView;
        this.separatorView = separatorView;
    }

    public abstract void setAdjustment(@Nullable Adjustment adjustmentModel);

    @Nullable
    public Adjustment getAdjustment() {
        return adjustmentModel;
    }

    public abstract void setCurrencyCode(@Nullable String currencyCode);

    @Nullable
    public String getCurrencyCode() {
        return currencyCode;
    }
}
