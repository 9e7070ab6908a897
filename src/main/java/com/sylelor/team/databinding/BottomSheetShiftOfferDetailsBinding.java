/*
 * Declares the binding for the shift-offer details bottom sheet. It exposes nineteen views as
 * public final fields: buttons, texts, tags, containers, dividers, a guideline, a pay view and an
 * avatar image. It also holds a ShiftOfferDetailsViewModel that subclasses store through
 * setViewModel. inflate creates the concrete binding from the fixed layout resource, and a
 * subclass supplies the views through the protected constructor.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsViewModel;
import com.sylelor.team.views.ui.ShiftPayView;
import com.sylelor.team.views.ui.TextTagView;

public abstract class BottomSheetShiftOfferDetailsBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final View dividerTop;

  public final View dividerBottom;

  public final Guideline guideline;

  public final LinearLayout detailsContainer;

  public final LinearLayout timeContainer;

  public final TextTagView primaryTag;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final LinearLayout payContainer;

  public final TextView dateText;

  public final TextTagView secondaryTag;

  public final ShiftPayView payView;

  public final TextView locationText;

  public final LinearLayout tagsContainer;

  public final ImageView avatarImage;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  protected ShiftOfferDetailsViewModel mViewModel;

  public final LinearLayout portionLayout;

  /**
   * Takes the nineteen views in a fixed parameter order that every subclass call must match, and
   * stores each in the field of the same name.
   */
  protected BottomSheetShiftOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, View dividerTop, View dividerBottom,
      Guideline guideline, LinearLayout detailsContainer, LinearLayout timeContainer,
      TextTagView primaryTag, ConstraintLayout contentLayout, TextView titleText,
      LinearLayout payContainer, TextView dateText, TextTagView secondaryTag, ShiftPayView payView,
      TextView locationText, LinearLayout tagsContainer, ImageView avatarImage,
      TextView subtitleText, TextView footerText, LinearLayout portionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // portionLayout is assigned first although declared last. Order does not matter here, because
    // each final field is set once before the constructor returns.
    this.portionLayout = portionLayout;
    this.closeButton = closeButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.guideline = guideline;
    this.detailsContainer = detailsContainer;
    this.timeContainer = timeContainer;
    this.primaryTag = primaryTag;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.payContainer = payContainer;
    this.dateText = dateText;
    this.secondaryTag = secondaryTag;
    this.payView = payView;
    this.locationText = locationText;
    this.tagsContainer = tagsContainer;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(ShiftOfferDetailsViewModel viewModel);

  @Nullable
  public ShiftOfferDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static BottomSheetShiftOfferDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetShiftOfferDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The fixed layout id makes inflateInternal return the implementation mapped to that layout.
    return ViewDataBinding.<BottomSheetShiftOfferDetailsBinding>inflateInternal(inflater, 2131558594, root, attachToRoot, component);
  }
}
