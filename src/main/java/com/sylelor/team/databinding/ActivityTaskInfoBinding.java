/*
 * Abstract binding for the task info screen. It exposes the list, the subtitle text, the avatar
 * image and the included loading-mail-icon binding, and holds the current TaskInfoViewModel. The
 * concrete subclass passes these in through the protected constructor and implements setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.logbook.mytasks.info.TaskInfoViewModel;

public abstract class ActivityTaskInfoBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  /**
   * A nested binding for an included layout rather than a plain view; the enclosing binding sets
   * its variables and runs its bindings.
   */
  public final LayoutLoadingMailIconBinding loadingMailIcon;

  public final ImageView avatar;

  /**
   * Null until setViewModel has been called.
   */
  protected TaskInfoViewModel mViewModel;

  protected ActivityTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView subtitleText,
      LayoutLoadingMailIconBinding loadingMailIcon, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.loadingMailIcon = loadingMailIcon;
    this.avatar = avatar;
  }

  public abstract void setViewModel(TaskInfoViewModel viewModel);

  @Nullable
  public TaskInfoViewModel getViewModel() {
    return mViewModel;
  }
}
