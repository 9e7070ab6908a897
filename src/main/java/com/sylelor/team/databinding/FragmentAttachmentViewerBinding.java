/*
 * Abstract binding for the attachment-viewer layout that exposes its recycler view, progress bar
 * and included empty-layout binding, and holds the view model the concrete subclass binds.
 * setViewModel is left to the subclass, which flags the change and schedules a rebind.
 * getViewModel returns the stored value, which is null until one is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel;

public abstract class FragmentAttachmentViewerBinding extends ViewDataBinding {
  protected AbstractAttachmentsLinksViewModel mViewModel;
  public final RecyclerView recyclerView;
  public final TaskChecklistAttachmentsEmptyLayoutBinding emptyLayout;
  public final ProgressBar progressBar;

  protected FragmentAttachmentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TaskChecklistAttachmentsEmptyLayoutBinding emptyLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(AbstractAttachmentsLinksViewModel viewModel);

  @Nullable
  public AbstractAttachmentsLinksViewModel getViewModel() {
    return mViewModel;
  }
}
