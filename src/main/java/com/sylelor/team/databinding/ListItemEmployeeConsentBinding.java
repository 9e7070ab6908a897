/*
 * Declares the typed view fields and the two variables of the employee consent list row, a
 * ConsentItem and a consented flag, and inflates the row through the data binding library. The
 * view fields are set once in the constructor from views the subclass looks up. The variables live
 * in mConsent and mConsented, which the abstract setters fill; the subclass implements those
 * setters so that each call also schedules a rebind.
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
import com.sylelor.team.requests.consents.ConsentItem;

public abstract class ListItemEmployeeConsentBinding extends ViewDataBinding {
  public final MaterialButton acceptButton;

  public final TextView headingView;

  public final TextView summaryView;

  public final TextView titleView;

  public final MaterialButton declineButton;

  /**
   * Stays false until setConsented is called.
   */
  protected boolean mConsented;

  /**
   * Stays null until setConsent is called; the subclass treats null as an item that is not
   * pending.
   */
  protected ConsentItem mConsent;

  protected ListItemEmployeeConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, TextView headingView, TextView summaryView,
      TextView titleView, MaterialButton declineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.headingView = headingView;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.declineButton = declineButton;
  }

  public static ListItemEmployeeConsentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemEmployeeConsentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the row's fixed layout and returns its binding; when attachToRoot is true, the row
    // is also added to root.
    return (ListItemEmployeeConsentBinding) ViewDataBinding.inflateInternal(inflater, 2131558910, root, attachToRoot, component);
  }

  public abstract void setConsent(ConsentItem consent);

  @Nullable
  public ConsentItem getConsent() {
    return mConsent;
  }

  public abstract void setConsented(boolean consented);

  public boolean getConsented() {
    return mConsented;
  }
}
