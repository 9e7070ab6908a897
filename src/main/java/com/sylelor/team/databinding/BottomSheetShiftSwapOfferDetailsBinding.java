/*
 * Declares the typed binding for the swap-offer details sheet: public final references to its
 * views, the current ShiftSwapOfferDetailsViewModel, and static inflate helpers. A subclass fills
 * the view fields through the constructor and implements setViewModel, while inflate hands the
 * layout resource to the library and casts the binding it creates.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.details.swap.ShiftSwapOfferDetailsViewModel;
import com.sylelor.team.views.ui.ShiftPayView;
import com.sylelor.team.views.ui.segment.SwapOfferSegmentsButtonsView;

public abstract class BottomSheetShiftSwapOfferDetailsBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final View dividerView;
    public final TextView titleView;
    public final LinearLayout actionsLayout;
    public final TextView amountText;
    public final ConstraintLayout summaryLayout;
    public final ShiftPayView payView;
    public final ConstraintLayout detailsLayout;
    public final TextView statusText;
    public final LinearLayout buttonsLayout;
    public final SwapOfferSegmentsButtonsView segmentsView;
    /**
     * Written by the subclass's setViewModel; null until a view model is given, and read back
     * through getViewModel.
     */
    protected ShiftSwapOfferDetailsViewModel mViewModel;

    public final LinearLayout portionLayout;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; each view argument
     * is stored unchanged, so the subclass must pass the views in this parameter order.
     */
    protected BottomSheetShiftSwapOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, View dividerView, TextView titleView, LinearLayout actionsLayout,
        TextView amountText, ConstraintLayout summaryLayout, ShiftPayView payView,
        ConstraintLayout detailsLayout, TextView statusText, LinearLayout buttonsLayout,
        SwapOfferSegmentsButtonsView segmentsView, LinearLayout portionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portionLayout = portionLayout;
        this.closeButton = closeButton;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.actionsLayout = actionsLayout;
        this.amountText = amountText;
        this.summaryLayout = summaryLayout;
        this.payView = payView;
        this.detailsLayout = detailsLayout;
        this.statusText = statusText;
        this.buttonsLayout = buttonsLayout;
        this.segmentsView = segmentsView;
    }

    public abstract void setViewModel(ShiftSwapOfferDetailsViewModel viewModel);

    @Nullable
    public ShiftSwapOfferDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default binding component when the caller has none.
     */
    public static BottomSheetShiftSwapOfferDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot works as in LayoutInflater, adding the inflated view to root only when true;
     * the result is cast to this type.
     */
    public static BottomSheetShiftSwapOfferDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((BottomSheetShiftSwapOfferDetailsBinding)ViewDataBinding.<BottomSheetShiftSwapOfferDetailsBinding>inflateInternal(inflater, 2131558595, root, attachToRoot, component));
    }
}
