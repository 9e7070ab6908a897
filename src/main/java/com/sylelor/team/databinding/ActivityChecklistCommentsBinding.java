/*
 * Declares the comments screen's binding base. It exposes the container frame and the toolbar to
 * callers and passes the root view and field count on to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChecklistCommentsBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Toolbar toolbar;

  protected ActivityChecklistCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
}
