/*
 * Declares a binding for a net pay panel with a label and two amount TextViews. It is fed by three
 * inputs: a Boolean visible flag, a currency string and a NetPay value. Each input sits in a
 * protected field that the subclass setter fills before it schedules a rebind. The getters return
 * the stored value, which may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.NetPay;

/**
 * This class holds all Views with IDs in the associated layout and will set values when the binding is inflated
 */
public abstract class NetPayLayoutBinding extends ViewDataBinding {
    /**
     * This is a boxed Boolean, so it can be null, and the subclass unboxes a null to false.
     */
    protected Boolean mVisible;

    protected String mCurrency;

    protected NetPay mNetPay;

    public final android.widget.TextView label;
    public final android.widget.TextView amountText;
    public final android.widget.TextView ytdAmountText;
    protected NetPayLayoutBinding(Object _bindingComponent, View root, int localFieldCount,
        android.widget.TextView label
        , android.widget.TextView amountText
        , android.widget.TextView ytdAmountText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.label = label;
        this.amountText = amountText;
        this.ytdAmountText = ytdAmountText;
    }
    public abstract void setVisible(Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
    public abstract void setCurrency(String currency);

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    public abstract void setNetPay(NetPay netPay);

    @Nullable
    public NetPay getNetPay() {
        return mNetPay;
    }
}
