/*
 * Base binding class for the time-off balance list row. It holds a typed reference to the row's
 * balance TextView and the AbsenceType bound to it, and it inflates the
 * list_item_time_off_policy_balance layout through the androidx data binding library. Callers
 * inflate the row with one of the static methods, then pass an AbsenceType to setAbsenceType,
 * which the concrete subclass implements. getAbsenceType returns whatever was stored last, or null
 * before that.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTimeOffPolicyBalanceBinding extends ViewDataBinding {
    /**
     * Found once when the binding is built and never reassigned, so a view holder can keep it.
     */
    @NonNull
    public final android.widget.TextView balanceText;
    /**
     * Written by the subclass's setAbsenceType, and null until that is called.
     */
    @Nullable
    protected com.sylelor.team.timeoff.model.AbsenceType mAbsenceType;

    /**
     * _localFieldCount goes to the superclass, which uses it to size its table of observed fields.
     */
    protected ListItemTimeOffPolicyBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balanceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
    }

    /**
     * The implementation in this package stores the value and schedules a rebind. It does not
     * change any views directly.
     */
    public abstract void setAbsenceType(@Nullable com.sylelor.team.timeoff.model.AbsenceType absenceType);

    @Nullable
    public com.sylelor.team.timeoff.model.AbsenceType getAbsenceType() {
        return mAbsenceType;
    }

    /**
     * When attachToRoot is false the row is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemTimeOffPolicyBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is accepted and passed on unchanged.
     */
    @NonNull
    public static ListItemTimeOffPolicyBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_time_off_policy_balance, root, attachToRoot, component);
    }
}
