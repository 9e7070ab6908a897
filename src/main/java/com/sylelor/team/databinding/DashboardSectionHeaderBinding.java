/*
 * Declares the bindable state for a header row made of a title TextView and a MaterialButton.
 * Subclasses receive both views through the constructor and implement the setters, while the
 * getters here only read back the stored fields. Values come in through the abstract setters and
 * are kept in the protected fields. The subclass then pushes them into the views during its
 * binding pass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DashboardSectionHeaderBinding extends ViewDataBinding {
  public final TextView titleView;

  public final MaterialButton actionButton;

  protected String title;

  protected String buttonText;

  protected Boolean visible;

  protected Boolean buttonEnabled;
  protected String mDescription;
  protected Boolean mShowAction;

  /**
   * Hands the root view and the count of observed local fields to ViewDataBinding, and keeps the
   * two child views for direct access by callers and subclasses.
   */
  protected DashboardSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setButtonText(String buttonText);

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  public abstract void setVisible(Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setButtonEnabled(Boolean buttonEnabled);

  @Nullable
  public Boolean getButtonEnabled() {
    return buttonEnabled;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setShowAction(@Nullable Boolean showAction);

  @Nullable
  public Boolean getShowAction() {
    return mShowAction;
  }
}
