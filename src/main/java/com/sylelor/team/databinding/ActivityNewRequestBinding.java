/*
 * Holds typed references to the new-request screen's views and three bindable variables: a
 * NewRequestViewModel, a loading flag and an enabled flag. The constructor receives every view
 * already resolved by the subclass. A concrete subclass implements the abstract setters to store a
 * value and update the views. The getters here only read back the protected fields those setters
 * write.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.requests.availability.request.NewRequestViewModel;
import com.sylelor.team.views.ui.ExpandableTextView;

/**
 * Callers reach views through these final fields; each is assigned once in the constructor and
 * cannot change afterwards.
 */
public abstract class ActivityNewRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout actionRow;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final ExpandableTextView commentView;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout cancelRow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout endDateLayout;

  /**
   * Null is allowed; the getter simply returns whatever was last stored here.
   */
  @Bindable
  protected NewRequestViewModel mViewModel;

  /**
   * A boolean field, so getLoading returns false until a setter has written it.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mEnabled;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * are stored in the same order into the public fields.
   */
  protected ActivityNewRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView subtitle, TextView caption, TextView timeText,
      RelativeLayout actionRow, MaterialButton submitButton, LinearLayout notesContainer,
      ExpandableTextView descriptionView, ExpandableTextView commentView,
      LinearLayout footerContainer, TextView hintText, TextView statusText,
      RelativeLayout cancelRow, TabLayout tabs, MaterialButtonToggleGroup toggleGroup,
      MaterialButton confirmButton, ViewPager2 pager, RelativeLayout endDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.caption = caption;
    this.timeText = timeText;
    this.actionRow = actionRow;
    this.submitButton = submitButton;
    this.notesContainer = notesContainer;
    this.descriptionView = descriptionView;
    this.commentView = commentView;
    this.footerContainer = footerContainer;
    this.hintText = hintText;
    this.statusText = statusText;
    this.cancelRow = cancelRow;
    this.tabs = tabs;
    this.toggleGroup = toggleGroup;
    this.confirmButton = confirmButton;
    this.pager = pager;
    this.endDateLayout = endDateLayout;
  }

  /**
   * Left abstract so the subclass can pair storing the value with scheduling a rebind, which means
   * views change on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable NewRequestViewModel viewModel);

  @Nullable
  public NewRequestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Reads the same field as getEnabled, so the two accessors always agree.
   */
  public boolean isEnabled() {
    return mEnabled;
  }
}
