/*
 * Exposes a shift swap card's container, two detail views and an actions view as public final
 * fields; ViewShiftSwapItemBindingImpl supplies them from its bindings array.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.views.ShiftTradeActionsCustomView;
import com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView;

public abstract class ViewShiftSwapItemBinding extends ViewDataBinding {

    public final ShiftTradeActionsCustomView actionsView;

    public final ShiftTradeDetailsItemCustomView firstDetailsView;

    public final ShiftTradeDetailsItemCustomView secondDetailsView;

    public final CardView cardView;

    /**
     * Stores the views exactly as passed, so callers must hand them over in parameter order:
     * actions, first details, second details, card.
     */
    protected ViewShiftSwapItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShiftTradeActionsCustomView actionsView, ShiftTradeDetailsItemCustomView firstDetailsView, ShiftTradeDetailsItemCustomView secondDetailsView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsView = actionsView;
        this.firstDetailsView = firstDetailsView;
        this.secondDetailsView = secondDetailsView;
        this.cardView = cardView;
    }

}
