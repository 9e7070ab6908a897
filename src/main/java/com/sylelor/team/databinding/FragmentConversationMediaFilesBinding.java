/*
 * Exposes the RecyclerView handle of the conversation media files layout and holds the
 * ConversationFilesViewModel variable. The subclass implements setViewModel, and getViewModel
 * returns whatever was last stored, which is null until then.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConversationMediaFilesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Nullable
    protected com.sylelor.team.commshub.info.files.ConversationFilesViewModel mViewModel;

    protected FragmentConversationMediaFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.sylelor.team.commshub.info.files.ConversationFilesViewModel viewModel);

    @Nullable
    public com.sylelor.team.commshub.info.files.ConversationFilesViewModel getViewModel() {
        return mViewModel;
    }
}
