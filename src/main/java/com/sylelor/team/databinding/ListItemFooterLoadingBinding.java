/*
 * Exposes the views of the list_item_footer_loading layout: a content LinearLayout, a message
 * TextView, a ProgressBar and a MaterialButton. The layout binds no variables, so callers reach
 * these views only through the public fields. The inflate overloads create the layout through the
 * data-binding library, and the shorter overload uses the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class ListItemFooterLoadingBinding extends ViewDataBinding {
  public final TextView messageText;

  public final LinearLayout contentLayout;

  public final ProgressBar progressBar;

  public final MaterialButton retryButton;

  protected ListItemFooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, LinearLayout contentLayout, ProgressBar progressBar,
      MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  public static ListItemFooterLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so both overloads produce the same kind of
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemFooterLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_footer_loading, root, attachToRoot, component);
  }
}
