/*
 * Typed handle for the poll voter row. It exposes the avatar, name and subtitle views and keeps
 * the two bound inputs, the vote and the name display mode, in protected fields. The setters are
 * abstract so the concrete class can mark them dirty and schedule a rebind, and the getters return
 * the stored fields. The inflate overloads create the layout through the data binding runtime and
 * cast it to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class ListItemCommshubPollVoterBinding extends ViewDataBinding {
    @NonNull
    public final com.sylelor.team.uiutils.imageviewes.NetworkImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Written by setPollVote; the subclass reads it during a pass to find the voting user.
     */
    protected com.sylelor.team.di.net.commshub.models.PollVote mPollVote;
    /**
     * Written by setDisplayMode; passed to the user's getFullName when the name is built.
     */
    protected com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode mDisplayMode;

    protected ListItemCommshubPollVoterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sylelor.team.uiutils.imageviewes.NetworkImageView avatarImage, TextView nameText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
    /**
     * Implementations must record the change and request a rebind; assigning mPollVote directly
     * would leave the views stale.
     */
    public abstract void setPollVote(@Nullable com.sylelor.team.di.net.commshub.models.PollVote PollVote);

    @Nullable
    public com.sylelor.team.di.net.commshub.models.PollVote getPollVote() {
        // Returns the last value set, or null before any setter has run.
        return mPollVote;
    }
    public abstract void setDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode DisplayMode);

    @Nullable
    public com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public static ListItemCommshubPollVoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCommshubPollVoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (ListItemCommshubPollVoterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_commshub_poll_voter,
                parent, attachToParent, bindingComponent);
    }
}
