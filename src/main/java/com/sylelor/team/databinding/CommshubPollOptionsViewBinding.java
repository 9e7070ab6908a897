/*
 * Declares the typed views of the poll options layout, the three Boolean inputs the implementation
 * binds to them, and the static inflate entry points. Each input has an abstract setter, which the
 * implementation uses to set a dirty bit and request a rebind. Each also has a getter that returns
 * the last stored value, which may be null. The inflate methods reach
 * ViewDataBinding.inflateInternal with the commshub_poll_options_view layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CommshubPollOptionsViewBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final RecyclerView optionList;

  public final MaterialButton primaryButton;

  public final TextView title;

  public final TextView pollNotice;

  protected Boolean enabled;

  protected Boolean selected;

  protected Boolean visible;

  /**
   * The parameter order differs from the field order: primaryButton comes first and actionButton
   * fourth, so callers must pass the views in this order.
   */
  protected CommshubPollOptionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, RecyclerView optionList,
      TextView title, MaterialButton actionButton, TextView pollNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.optionList = optionList;
    this.primaryButton = primaryButton;
    this.title = title;
    this.pollNotice = pollNotice;
  }

  public abstract void setEnabled(Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setSelected(Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setVisible(Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public static CommshubPollOptionsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommshubPollOptionsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.commshub_poll_options_view, root, attachToRoot, component);
  }
}
