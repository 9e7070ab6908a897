/*
 * Declares the warnings sheet's save and cancel buttons, the container for its warning rows and a
 * bindable acknowledged flag, which the subclass binds to a view. The static inflate pair inflates
 * the layout and returns its binding; the short form supplies the default component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetAvailabilityWarningsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout warningsContainer;

  @Bindable
  protected boolean acknowledged;

  protected BottomSheetAvailabilityWarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveButton, MaterialButton cancelButton,
      LinearLayout warningsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.warningsContainer = warningsContainer;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setAcknowledged(boolean acknowledged);

  public boolean getAcknowledged() {
    return acknowledged;
  }

  @NonNull
  public static BottomSheetAvailabilityWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAvailabilityWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<BottomSheetAvailabilityWarningsBinding>inflateInternal(inflater, 2131558586, root, attachToRoot, component);
  }
}
