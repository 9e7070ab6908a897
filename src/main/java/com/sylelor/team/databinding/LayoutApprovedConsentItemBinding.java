/*
 * Keeps the card and icon views of a consent item and exposes the icon drawable and text through
 * getters. No setter is declared, so these protected fields can be written only by subclasses or
 * by classes in this package.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutApprovedConsentItemBinding extends ViewDataBinding {
  protected Drawable mConsentIcon;

  protected String mConsentText;

  public final MaterialCardView consentCard;

  public final ImageView consentImage;

  protected LayoutApprovedConsentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView consentCard, ImageView consentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentCard = consentCard;
    this.consentImage = consentImage;
  }

  @Nullable
  public String getConsentText() {
    return mConsentText;
  }

  @Nullable
  public Drawable getConsentIcon() {
    return mConsentIcon;
  }
}
