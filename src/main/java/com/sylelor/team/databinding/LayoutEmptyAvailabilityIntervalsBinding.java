/*
 * Declares the typed view holder for an empty availability state: an action button and a message
 * text, plus a nullable visibility flag that the concrete binding's setter stores and applies to
 * the root, and that getEmptyStateVisible returns.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutEmptyAvailabilityIntervalsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  protected Boolean emptyStateVisible;

  protected LayoutEmptyAvailabilityIntervalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  public abstract void setEmptyStateVisible(@Nullable Boolean emptyStateVisible);

  @Nullable
  public Boolean getEmptyStateVisible() {
    return emptyStateVisible;
  }
}
