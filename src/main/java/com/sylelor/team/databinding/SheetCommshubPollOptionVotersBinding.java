/*
 * Declares typed references to the avatar, title, subtitle and voters list views of the
 * sheet_commshub_poll_option_voters layout, plus a nullable PollOptionVotersViewModel slot.
 * Inflation goes through ViewDataBinding.inflateInternal, which returns the concrete subclass.
 * That subclass implements setViewModel, while getViewModel here just reads the stored field. The
 * view references are final and set once by the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetCommshubPollOptionVotersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView votersList;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel; stays null until
     * one is set.
     */
    @Nullable
    protected com.sylelor.team.commshub.conversation.sheets.polls.voters.PollOptionVotersViewModel mViewModel;

    protected SheetCommshubPollOptionVotersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView votersList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.votersList = votersList;
    }

    /**
     * Implementations store the view model and schedule a rebind; passing null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable com.sylelor.team.commshub.conversation.sheets.polls.voters.PollOptionVotersViewModel viewModel);

    @Nullable
    public com.sylelor.team.commshub.conversation.sheets.polls.voters.PollOptionVotersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SheetCommshubPollOptionVotersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubPollOptionVotersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_commshub_poll_option_voters, root, attachToRoot, component);
    }
}
