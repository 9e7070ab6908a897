/*
 * Declares the typed binding for a bottom sheet with a confirm button, a card holding a
 * trade-details item view, a message text and a content layout; it has view references but no data
 * variables. The inflate helpers return the binding the library creates for this layout, cast to
 * this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView;

public abstract class BottomSheetShiftTradeViolationBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final CardView cardContainer;
    public final ShiftTradeDetailsItemCustomView detailsView;
    public final TextView messageText;
    public final LinearLayout contentLayout;

    /**
     * Each view is stored as given, so the subclass must pass them in this order after casting
     * them from its bindings array.
     */
    protected BottomSheetShiftTradeViolationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button confirmButton, CardView cardContainer,
        ShiftTradeDetailsItemCustomView detailsView, TextView messageText,
        LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cardContainer = cardContainer;
        this.detailsView = detailsView;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
    }

    /**
     * Falls back to the library's default binding component when the caller supplies none.
     */
    public static BottomSheetShiftTradeViolationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot adds the inflated view to root only when true.
     */
    public static BottomSheetShiftTradeViolationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((BottomSheetShiftTradeViolationBinding)ViewDataBinding.<BottomSheetShiftTradeViolationBinding>inflateInternal(inflater, 2131558596, root, attachToRoot, component));
    }
}
