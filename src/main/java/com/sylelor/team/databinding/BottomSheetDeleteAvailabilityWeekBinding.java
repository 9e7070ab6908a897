/*
 * Declares the binding type for a bottom sheet layout with a delete button and a cancel button,
 * and inflates that layout through the data binding library.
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

public abstract class BottomSheetDeleteAvailabilityWeekBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * A subclass constructor passes both buttons in after mapBindings locates them; the fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected BottomSheetDeleteAvailabilityWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton deleteButton, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static BottomSheetDeleteAvailabilityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDeleteAvailabilityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root supplies layout params and, when
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.inflateInternal(inflater, 2131558589, root, attachToRoot, component);
  }
}
