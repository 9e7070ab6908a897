/*
 * Holds the views of one health-check question row, handed in by the subclass constructor, and the
 * HealthCheckTemplateItem bound to it. setItem is abstract so that the implementation can mark the
 * item dirty and schedule a rebind. getItem just returns the stored item, which is null before the
 * first set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.healthcheck.HealthCheckTemplateItem;

public abstract class LayoutHealthcheckQuestionBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView percentLabel;

  public final ProgressBar progressBar;

  public final LinearLayout rootLayout;

  public final TextView percentText;

  /**
   * executeBindings reads this on the next pass. Change it through setItem so that a rebind is
   * requested.
   */
  protected HealthCheckTemplateItem mItem;

  protected LayoutHealthcheckQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView percentLabel, ProgressBar progressBar,
      LinearLayout rootLayout, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.percentLabel = percentLabel;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.percentText = percentText;
  }

  public abstract void setItem(HealthCheckTemplateItem item);

  @Nullable
  public HealthCheckTemplateItem getItem() {
    return mItem;
  }
}
