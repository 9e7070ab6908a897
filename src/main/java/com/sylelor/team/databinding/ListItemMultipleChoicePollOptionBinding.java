/*
 * Declares a poll option row with a check box, a title and a subtitle, plus a bindable selectable
 * poll option whose setter a subclass supplies.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMultipleChoicePollOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    /**
     * Holds the last option passed to setPollOption; getPollOption returns it as is, possibly
     * null.
     */
    @Bindable
    protected com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption mPollOption;

    /**
     * Passes the component, root and field count to ViewDataBinding, then stores the three views.
     */
    protected ListItemMultipleChoicePollOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Implementations store the option, mark it dirty and request a rebind.
     */
    public abstract void setPollOption(@Nullable com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption pollOption);

    @Nullable
    public com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption getPollOption() {
        return mPollOption;
    }

}
