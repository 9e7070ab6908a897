/*
 * Declares the binding type for a bottom sheet layout with one action button and inflates that
 * layout through the data binding library, with
 * BottomSheetBrandsPartiallyNotMappedAlertBindingImpl supplying the concrete rebinding.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetBrandsPartiallyNotMappedAlertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  protected BottomSheetBrandsPartiallyNotMappedAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * Delegates to the four-argument overload with the default component set through
   * DataBindingUtil.
   */
  @NonNull
  public static BottomSheetBrandsPartiallyNotMappedAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBrandsPartiallyNotMappedAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, builds its binding and returns it; root supplies layout
    // params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.inflateInternal(inflater, 2131558587, root, attachToRoot, component);
  }
}
