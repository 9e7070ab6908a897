/*
 * Declares the description, amount and separator views of a row, together with one bindable
 * accrual. The subclass supplies setAccrual, which stores the value and schedules a rebind, while
 * getAccrual returns whatever was stored last, possibly null.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Accrual;

public abstract class ListItemAccrualsBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final View separatorView;
    @Bindable
    protected Accrual accrual;

    protected ListItemAccrualsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView descriptionView, TextView amountView, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.amountView = amountView;
        this.separatorView = separatorView;
    }

    public abstract void setAccrual(@Nullable Accrual accrual);

    @Nullable
    public Accrual getAccrual() {
        return accrual;
    }
}
