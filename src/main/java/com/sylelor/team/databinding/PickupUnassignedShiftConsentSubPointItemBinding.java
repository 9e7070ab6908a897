/*
 * Exposes the one text view of a list item layout. It also offers static inflate methods that
 * build the binding from that layout resource, using either the default binding component or one
 * passed in.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class PickupUnassignedShiftConsentSubPointItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected PickupUnassignedShiftConsentSubPointItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() and passes it to the two-argument overload.
   */
  public static PickupUnassignedShiftConsentSubPointItemBinding inflate(
      LayoutInflater inflater) {
    final Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  public static PickupUnassignedShiftConsentSubPointItemBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflating with a null parent and attachToParent false returns a detached root; the caller
    // must add it to a parent itself.
    return (PickupUnassignedShiftConsentSubPointItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pickup_unassigned_shift_consent_sub_point_item, null, false, component);
  }
}
