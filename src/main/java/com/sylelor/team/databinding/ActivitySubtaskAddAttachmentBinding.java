/*
 * Abstract binding for the subtask add-attachment screen. It keeps public references to the list
 * view and the empty-state view, and holds the current AbstractAddAttachmentViewModel. A concrete
 * subclass passes the views in through the protected constructor and implements setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentViewModel;

public abstract class ActivitySubtaskAddAttachmentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final View emptyView;

  protected AbstractAddAttachmentViewModel mViewModel;

  protected ActivitySubtaskAddAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(AbstractAddAttachmentViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public AbstractAddAttachmentViewModel getViewModel() {
    return mViewModel;
  }
}
