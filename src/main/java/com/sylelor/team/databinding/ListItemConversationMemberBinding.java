/*
 * Exposes the avatar, progress bar, action button and container of a conversation member item,
 * together with four bindable values: an employee, a name display mode and two Boolean flags. The
 * values live in protected fields. Setting them goes through abstract setters that a subclass
 * implements, while the getters here return whatever was stored, which is null until set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.commshub.model.Employee;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemConversationMemberBinding extends ViewDataBinding {
    @NonNull
    public final NetworkImageView avatarView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected Employee mEmployee;
    @Bindable
    protected EmployeeSideNameDisplayMode mNameDisplayMode;
    @Bindable
    protected Boolean mFlagOne;
    @Bindable
    protected Boolean mFlagTwo;

    protected ListItemConversationMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView avatarView, ProgressBar progressBar, ImageButton actionButton,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.container = container;
    }

    /**
     * Left to the subclass; getEmployee returns whatever that setter stored in mEmployee, or null
     * before any call.
     */
    public abstract void setEmployee(@Nullable Employee employee);

    @Nullable
    public Employee getEmployee() {
        return mEmployee;
    }

    public abstract void setNameDisplayMode(
            @Nullable EmployeeSideNameDisplayMode nameDisplayMode);

    @Nullable
    public EmployeeSideNameDisplayMode getNameDisplayMode() {
        return mNameDisplayMode;
    }

    public abstract void setFlagOne(@Nullable Boolean flagOne);

    @Nullable
    public Boolean getFlagOne() {
        return mFlagOne;
    }

    public abstract void setFlagTwo(@Nullable Boolean flagTwo);

    @Nullable
    public Boolean getFlagTwo() {
        return mFlagTwo;
    }

}
