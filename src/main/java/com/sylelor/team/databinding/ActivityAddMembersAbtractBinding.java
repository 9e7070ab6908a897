/*
 * Abstract binding for an add-members screen. It holds a single FrameLayout used as a fragment
 * container, plus two nullable variables: an AbstractAddMembersViewModel and a CommsHubContext.
 * Subclasses pass the container in through the constructor and implement both setters. The getters
 * return the last stored values, or null if they were never set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddMembersAbtractBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout auMembersFragmentContainer;
    @Nullable
    protected com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel mViewModel;
    @Nullable
    protected com.sylelor.team.commshub.CommsHubContext mCommsHubContext;

    protected ActivityAddMembersAbtractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout auMembersFragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auMembersFragmentContainer = auMembersFragmentContainer;
    }

    public abstract void setViewModel(@Nullable com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel viewModel);

    @Nullable
    public com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCommsHubContext(@Nullable com.sylelor.team.commshub.CommsHubContext commsHubContext);

    @Nullable
    public com.sylelor.team.commshub.CommsHubContext getCommsHubContext() {
        return mCommsHubContext;
    }
}
