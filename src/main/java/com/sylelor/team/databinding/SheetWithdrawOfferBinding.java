/*
 * Declares the view holder for the withdraw-offer sheet. It holds a confirm button, a close
 * button, title and subtitle text, two frame containers, and nested bindings for an offer item and
 * a swap item. It carries two bindable values, an offer type and a WithdrawOfferViewModel; each is
 * set through an abstract setter the subclass implements and read back through a getter. The
 * static inflate overloads inflate R.layout.sheet_withdraw_offer and return the binding, and
 * callers then set both values so the concrete class can show the matching item and loading state.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes;
import com.sylelor.team.requests.shifttrade.bottomsheet.WithdrawOfferViewModel;

public abstract class SheetWithdrawOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Nested binding for the included offer item; its own variables are set through it.
   */
  @NonNull
  public final ViewShiftOfferItemBinding offerItemLayout;

  @NonNull
  public final FrameLayout offerContainer;

  @NonNull
  public final ViewShiftSwapItemBinding swapItemLayout;

  @NonNull
  public final FrameLayout swapContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the last value passed to setOfferType; it is null until set.
   */
  protected ShiftOfferTypes mOfferType;

  /**
   * Holds the last view model passed to setViewModel; the subclass reads its loading LiveData from
   * here.
   */
  protected WithdrawOfferViewModel mViewModel;

  /**
   * Arguments arrive in the order the subclass passes them, not in field order. Views of the same
   * type, such as the two FrameLayouts or the two TextViews, can be swapped without a compile
   * error.
   */
  protected SheetWithdrawOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ViewShiftOfferItemBinding offerItemLayout, FrameLayout offerContainer,
      ViewShiftSwapItemBinding swapItemLayout, MaterialButton confirmButton, FrameLayout swapContainer,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.offerItemLayout = offerItemLayout;
    this.offerContainer = offerContainer;
    this.swapItemLayout = swapItemLayout;
    this.confirmButton = confirmButton;
    this.swapContainer = swapContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setOfferType(@Nullable ShiftOfferTypes offerType);

  @Nullable
  public ShiftOfferTypes getOfferType() {
    return mOfferType;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static SheetWithdrawOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetWithdrawOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetWithdrawOfferBinding>inflateInternal(inflater, R.layout.sheet_withdraw_offer, root, attachToRoot, component);
  }

  /**
   * Implementations store the model and schedule a rebind; the views update on the next pass.
   */
  public abstract void setViewModel(@Nullable WithdrawOfferViewModel viewModel);

  @Nullable
  public WithdrawOfferViewModel getViewModel() {
    return mViewModel;
  }
}
