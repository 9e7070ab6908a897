/*
 * Base binding for a projected pay layout, with a content container, a divider and seven
 * ProjectedPayItemView rows covering base, gross, net, tax, deduction, bonus and overtime amounts.
 * It also declares five string variables and five boolean show flags, each with an abstract setter
 * and a concrete getter. A subclass must store each set value in the protected field, because the
 * getters just return those fields. Views are fixed when the constructor runs, and the variables
 * change only through the setters.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.views.ui.projectedpay.ProjectedPayItemView;

public abstract class ProjectedPayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ProjectedPayItemView deductionItem;
    @NonNull
    public final ProjectedPayItemView grossPayItem;
    @NonNull
    public final ProjectedPayItemView netPayItem;
    /**
     * Typed as a plain View, so any view type in the layout can fill the divider slot.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ProjectedPayItemView basePayItem;
    @NonNull
    public final ProjectedPayItemView taxItem;
    @NonNull
    public final ProjectedPayItemView bonusItem;
    @NonNull
    public final ProjectedPayItemView overtimeItem;
    /**
     * The string variables are nullable and stay null until their setters run.
     */
    @Nullable
    protected String mPayCurrency;
    @Nullable
    protected String mPayPeriod;
    @Nullable
    protected String mPayAmount;
    @Nullable
    protected String mPayLabel;
    @Nullable
    protected String mPayNote;
    /**
     * Boolean show flags default to false until a setter is called, so a getter returns false
     * before the first set.
     */
    protected boolean mFlagShowNetPay;
    protected boolean mFlagShowDivider;
    protected boolean mFlagShowTax;
    protected boolean mFlagShowOvertime;
    protected boolean mFlagShowBonus;

    /**
     * The views must be passed in this exact order: content, deduction, gross, net, divider, base,
     * tax, bonus, overtime; two of the same type swapped by mistake would still compile.
     */
    protected ProjectedPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content, ProjectedPayItemView deductionItem, ProjectedPayItemView grossPayItem
        , ProjectedPayItemView netPayItem, View divider, ProjectedPayItemView basePayItem
        , ProjectedPayItemView taxItem, ProjectedPayItemView bonusItem, ProjectedPayItemView overtimeItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.deductionItem = deductionItem;
        this.grossPayItem = grossPayItem;
        this.netPayItem = netPayItem;
        this.divider = divider;
        this.basePayItem = basePayItem;
        this.taxItem = taxItem;
        this.bonusItem = bonusItem;
        this.overtimeItem = overtimeItem;
    }

    /**
     * Abstract, so each subclass decides how setting the currency marks the binding for a rebind.
     */
    public abstract void setPayCurrency(@Nullable String payCurrency);

    @Nullable
    public String getPayCurrency() {
        return mPayCurrency;
    }

    public abstract void setPayPeriod(@Nullable String payPeriod);

    @Nullable
    public String getPayPeriod() {
        return mPayPeriod;
    }

    public abstract void setPayAmount(@Nullable String payAmount);

    @Nullable
    public String getPayAmount() {
        return mPayAmount;
    }

    public abstract void setPayLabel(@Nullable String payLabel);

    @Nullable
    public String getPayLabel() {
        return mPayLabel;
    }

    public abstract void setPayNote(@Nullable String payNote);

    @Nullable
    public String getPayNote() {
        return mPayNote;
    }

    /**
     * The net pay flag, like the other four, is a primitive boolean, so it can never be null,
     * unlike the string variables.
     */
    public abstract void setFlagShowNetPay(boolean flagShowNetPay);

    public boolean getFlagShowNetPay() {
        return mFlagShowNetPay;
    }

    public abstract void setFlagShowDivider(boolean flagShowDivider);

    public boolean getFlagShowDivider() {
        return mFlagShowDivider;
    }

    public abstract void setFlagShowTax(boolean flagShowTax);

    public boolean getFlagShowTax() {
        return mFlagShowTax;
    }

    public abstract void setFlagShowOvertime(boolean flagShowOvertime);

    public boolean getFlagShowOvertime() {
        return mFlagShowOvertime;
    }

    public abstract void setFlagShowBonus(boolean flagShowBonus);

    public boolean getFlagShowBonus() {
        return mFlagShowBonus;
    }
}
