package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a section header: a title, an action button, and whether the section and the button
 * are shown. The values are held here and pushed to the views on the next rebind.
 */
public abstract class DashboardSectionHeaderBinding extends ViewDataBinding {
  public final TextView titleView;

  public final MaterialButton actionButton;

  protected String title;

  protected String buttonText;

  /**
   * Boxed, so null is possible; the implementation treats a null value as false.
   */
  protected Boolean visible;

  /**
   * Boxed, so null is possible; the implementation treats a null value as true.
   */
  protected Boolean buttonEnabled;

  protected DashboardSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  public abstract void setTitle(String title);

  public abstract void setButtonText(String buttonText);

  public abstract void setVisible(Boolean visible);

  public abstract void setButtonEnabled(Boolean buttonEnabled);
}
