/*
 * Base binding for the group members screen. It holds the members list, the search input and its
 * layout, and the swipe-refresh layout handed over by a subclass, along with the current
 * GroupMembersViewModel. Applying a new model is left to the subclass through setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.commshub.info.group.members.GroupMembersViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityGroupMembersBinding extends ViewDataBinding {
    public final RecyclerView membersList;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected GroupMembersViewModel mViewModel;

    protected ActivityGroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView membersList
            , TextInputEditText searchInput
            , TextInputLayout searchLayout
            , ColoredSwipeRefreshLayout swipeRefreshLayout
    ) {
        // _localFieldCount tells the base class how many observed slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.membersList = membersList;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(GroupMembersViewModel viewModel);

    @Nullable
    public GroupMembersViewModel getViewModel() {
        return mViewModel;
    }
}
