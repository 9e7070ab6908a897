/*
 * Declares a single-button row whose button text comes from a label variable, with static inflate
 * helpers for list_item_attachment. The inflate overload without a component falls back to
 * DataBindingUtil's default component. getLabel returns whatever the subclass setter stored, or
 * null before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class ListItemAttachmentBinding extends ViewDataBinding {
  public final MaterialButton attachButton;

  protected String mLabel;

  protected ListItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton attachButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachButton = attachButton;
  }

  public static ListItemAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemAttachmentBinding>inflateInternal(inflater, R.layout.list_item_attachment, root, attachToRoot, component);
  }

  public abstract void setLabel(String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }
}
