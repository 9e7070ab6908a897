/*
 * Exposes the two plain views of a status-image layout as final fields, plus an icon drawable
 * field with a getter. The getter returns whatever mIcon holds, which is null until something
 * assigns it.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHealthCheckStatusImageBinding extends ViewDataBinding {
  public final View topView;

  public final View bottomView;

  protected Drawable mIcon;

  protected LayoutHealthCheckStatusImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }
}
