/*
 * Holds a header row made of a single add button, which the implementation maps as the root view,
 * and provides static inflate helpers. The three-argument inflate uses DataBindingUtil's default
 * component. The four-argument form inflates list_item_attachment_add_button_header through
 * inflateInternal with the given component and attach flag.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class ListItemAttachmentAddButtonHeaderBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  protected ListItemAttachmentAddButtonHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }

  public static ListItemAttachmentAddButtonHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemAttachmentAddButtonHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemAttachmentAddButtonHeaderBinding>inflateInternal(inflater, R.layout.list_item_attachment_add_button_header, root, attachToRoot, component);
  }
}
