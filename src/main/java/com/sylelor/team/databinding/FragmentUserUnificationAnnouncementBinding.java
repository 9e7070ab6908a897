/*
 * Exposes the views of an announcement screen: title and description text, a close image button, a
 * container and an action button, plus a bindable UserAnnouncementViewModel that can be read
 * through getViewModel. The concrete subclass looks the views up and passes them in, after which
 * the view fields are final.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.announcement.UserAnnouncementViewModel;

public abstract class FragmentUserUnificationAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button actionButton;

  /**
   * Stays null unless a subclass assigns it; the subclass reads its LiveData only when it is
   * non-null.
   */
  @Bindable
  protected UserAnnouncementViewModel viewModel;

  protected FragmentUserUnificationAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText,
      ImageButton closeButton, LinearLayout container, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.closeButton = closeButton;
    this.container = container;
    this.actionButton = actionButton;
  }

  @Nullable
  public UserAnnouncementViewModel getViewModel() {
    return viewModel;
  }
}
