/*
 * Base binding for the approve-consent sheet. It exposes the approve and cancel buttons and the
 * title and body text views, and it holds a view model and an approved flag whose setters the
 * implementation supplies. The inflate overloads create the binding from the sheet_approve_consent
 * layout; the shorter one uses the default binding component.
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
import com.sylelor.team.R;
import com.sylelor.team.schedule.ui.consents.ApproveConsentViewModel;

public abstract class SheetApproveConsentBinding extends ViewDataBinding {
  public final MaterialButton approveButton;

  public final MaterialButton cancelButton;

  public final TextView titleView;

  public final TextView bodyView;

  /**
   * Set through setViewModel and read on each binding pass to reach the loading LiveData.
   */
  protected ApproveConsentViewModel mViewModel;

  /**
   * Boxed, so getApproved returns null until a value is stored.
   */
  protected Boolean mApproved;

  protected SheetApproveConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton approveButton, MaterialButton cancelButton, TextView titleView, TextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  public abstract void setViewModel(ApproveConsentViewModel viewModel);

  @Nullable
  public ApproveConsentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setApproved(Boolean approved);

  @Nullable
  public Boolean getApproved() {
    return mApproved;
  }

  public static SheetApproveConsentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetApproveConsentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_approve_consent, root, attachToRoot, component);
  }
}
