/*
 * Exposes the card, the shift trade details view and the actions view of one offer row as final
 * fields, with no binding variables; the concrete binding supplies the views from the inflated
 * layout.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.views.ShiftTradeActionsCustomView;
import com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView;

public abstract class ViewShiftOfferItemBinding extends ViewDataBinding {
  public final ShiftTradeActionsCustomView actions;
  public final CardView card;
  public final ShiftTradeDetailsItemCustomView details;

  protected ViewShiftOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShiftTradeActionsCustomView actions, CardView card,
      ShiftTradeDetailsItemCustomView details) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.card = card;
    this.details = details;
  }
}
