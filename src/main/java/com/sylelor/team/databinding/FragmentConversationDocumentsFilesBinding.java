/*
 * Abstract binding for a conversation files screen that exposes the documents RecyclerView and one
 * variable, a ConversationFilesViewModel; the getter returns the stored field, and the setter is
 * abstract so the subclass can mark its dirty bit and request a rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.commshub.info.files.ConversationFilesViewModel;

public abstract class FragmentConversationDocumentsFilesBinding extends ViewDataBinding {
  public final RecyclerView documentsList;

  protected ConversationFilesViewModel mViewModel;

  protected FragmentConversationDocumentsFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView documentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsList = documentsList;
  }

  public abstract void setViewModel(ConversationFilesViewModel viewModel);

  @Nullable
  public ConversationFilesViewModel getViewModel() {
    return mViewModel;
  }
}
