/*
 * Base binding for the consent confirmation sheet, exposing its confirm and cancel buttons and a
 * message view, with no bound variables. Both inflate overloads build it from the
 * sheet_approve_consent_confirmation layout; the three-argument one passes DataBindingUtil's
 * default component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

/**
 * Fields are final and are set once in the constructor from views that the implementation
 * resolves.
 */
public abstract class SheetApproveConsentConfirmationBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final TextView messageView;

  protected SheetApproveConsentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageView = messageView;
  }

  public static SheetApproveConsentConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetApproveConsentConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_approve_consent_confirmation, root, attachToRoot, component);
  }
}
