/*
 * Abstract binding for a location selection item that exposes three views as public final fields
 * (the root card, a radio button and a title text) and has no bound variables. The static inflate
 * methods load item_location_selection through inflateInternal and return the result cast to this
 * type. One of them supplies the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemLocationSelectionBinding extends ViewDataBinding {

  public final MaterialCardView card;

  public final MaterialRadioButton radioButton;

  public final TextView titleView;

  /**
   * The parameter order is card, title, radio, which differs from the order the fields are
   * declared in. The subclass passes its mapped views in this order.
   */
  protected ItemLocationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, TextView titleView,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleView = titleView;
    this.radioButton = radioButton;
  }

  public static ItemLocationSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  public static ItemLocationSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemLocationSelectionBinding) ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.item_location_selection, root, attachToRoot, bindingComponent);
    }
}
