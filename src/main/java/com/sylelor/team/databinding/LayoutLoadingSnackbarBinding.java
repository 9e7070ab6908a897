/*
 * Holds the message text view and progress bar of a loading snackbar layout as final fields. The
 * layout has no bound variables, so there are no setters or getters.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingSnackbarBinding extends ViewDataBinding {
  public final TextView messageView;

  public final ProgressBar progressBar;

  protected LayoutLoadingSnackbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.progressBar = progressBar;
  }
}
