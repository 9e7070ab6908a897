/*
 * Declares the binding for the reject-unscheduled-consent bottom sheet, exposing two buttons and a
 * message text view. It holds a RejectUnscheduledConsentViewModel that subclasses store through
 * setViewModel and read when binding. inflate turns the fixed layout resource into the concrete
 * binding, using the default component unless one is passed.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentViewModel;

public abstract class BottomSheetRejectUnscheduledConsentBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView messageText;

  /**
   * Null until setViewModel is called. It is written only by the subclass's setViewModel and read
   * by getViewModel and during binding.
   */
  protected RejectUnscheduledConsentViewModel mViewModel;

  protected BottomSheetRejectUnscheduledConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(RejectUnscheduledConsentViewModel viewModel);

  @Nullable
  public RejectUnscheduledConsentViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  public static BottomSheetRejectUnscheduledConsentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetRejectUnscheduledConsentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The layout id is fixed, so inflateInternal returns the implementation mapped to that layout.
    return ViewDataBinding.<BottomSheetRejectUnscheduledConsentBinding>inflateInternal(inflater, 2131558592, root, attachToRoot, component);
  }
}
