/*
 * Base binding for a settings row layout: it holds the title TextView, a FrameLayout container and
 * the text value that the implementation copies into the title.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView titleView;

  /**
   * Title text that the implementation reads on each binding pass; getText returns it as stored,
   * null included.
   */
  protected String mText;

  protected SettingsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  @Nullable
  public String getText() {
    return mText;
  }
}
