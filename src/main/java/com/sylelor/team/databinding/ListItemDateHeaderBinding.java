/*
 * Holds a single nullable string for a date header row and inflates that layout through the data
 * binding library. The subclass shows the string when setText is called.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class ListItemDateHeaderBinding extends ViewDataBinding {
  /**
   * Last value passed to setText; it is null until one is stored.
   */
  protected String mText;

  protected ListItemDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the header is added to root.
   */
  public static ListItemDateHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDateHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_date_header, root, attachToRoot, component);
  }
}
