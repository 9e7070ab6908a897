/*
 * Declares the binding for a poll voting layout with a title, a RecyclerView list and a vote
 * button, plus a nullable view model variable. Callers inflate it through either static method and
 * then call setViewModel. The concrete binding stores the model in the protected field that
 * getViewModel returns, and styles the vote button from the model's voting state.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingViewModel;

public abstract class SheetCommshubVoteOnPollBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final RecyclerView pollList;
    @NonNull
    public final MaterialButton voteButton;
    // variables
    @Nullable
    protected AbstractPollVotingViewModel viewModel;

    /**
     * Implementations must store the model in viewModel and schedule a rebind so that the voting
     * state is read again.
     */
    public abstract void setViewModel(@Nullable AbstractPollVotingViewModel viewModel);

    @Nullable
    public AbstractPollVotingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The parameters come in the order title, list, button, matching the slot casts 2, 3 and 1 in
     * the concrete constructor.
     */
    protected SheetCommshubVoteOnPollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView titleText
        , RecyclerView pollList
        , MaterialButton voteButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.pollList = pollList;
        this.voteButton = voteButton;
    }

    @NonNull
    public static SheetCommshubVoteOnPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubVoteOnPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SheetCommshubVoteOnPollBinding) ViewDataBinding.inflateInternal(inflater, 2131559190, root, attachToRoot, bindingComponent);
    }

}
