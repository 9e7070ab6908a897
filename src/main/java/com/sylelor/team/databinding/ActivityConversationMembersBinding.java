/*
 * Declares the views that a conversation-members layout exposes (the member list, the search input
 * and its layout) and holds the ConversationMembersViewModel variable, leaving its setter to the
 * generated subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.commshub.info.direct.members.ConversationMembersViewModel;

public abstract class ActivityConversationMembersBinding extends ViewDataBinding {

    public final RecyclerView membersList;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    /**
     * Read through getViewModel and written only by the subclass's setViewModel, which also marks
     * the binding dirty.
     */
    protected ConversationMembersViewModel viewModel;

    protected ActivityConversationMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView membersList
        , TextInputEditText searchInput
        , TextInputLayout searchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.membersList = membersList;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }

    /**
     * The shown implementation stores the model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(ConversationMembersViewModel viewModel);

    @Nullable
    public ConversationMembersViewModel getViewModel() {
        return viewModel;
    }
}
