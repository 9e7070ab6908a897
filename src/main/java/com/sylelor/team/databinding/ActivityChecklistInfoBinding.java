/*
 * Declares the checklist info binding's base. It holds a text view, an image view, the included
 * loading-icon binding and the ChecklistInfoViewModel, which subclasses store and rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.checklists.info.ChecklistInfoViewModel;

public abstract class ActivityChecklistInfoBinding extends ViewDataBinding {
  public final TextView textView;

  public final LayoutLoadingMailIconBinding loadingIcon;

  public final ImageView imageView;

  /**
   * Null until a subclass's setViewModel runs; getViewModel returns it as it is.
   */
  protected ChecklistInfoViewModel mViewModel;

  protected ActivityChecklistInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, LayoutLoadingMailIconBinding loadingIcon, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.loadingIcon = loadingIcon;
    this.imageView = imageView;
  }

  public abstract void setViewModel(ChecklistInfoViewModel viewModel);

  @Nullable
  public ChecklistInfoViewModel getViewModel() {
    return mViewModel;
  }
}
