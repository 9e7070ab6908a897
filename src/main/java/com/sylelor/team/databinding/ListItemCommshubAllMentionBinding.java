/*
 * Declares a mention row's avatar and name views and its two inputs, a MentionUser and a side-name
 * display mode, which a subclass binds. The static inflate methods inflate the
 * list_item_commshub_all_mention layout and return its binding, the shorter one using the default
 * DataBindingComponent.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.di.net.commshub.model.MentionUser;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;

public abstract class ListItemCommshubAllMentionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected EmployeeSideNameDisplayMode mSideNameDisplayMode;
    /**
     * May be null; it supplies the full name and the hint text when the subclass rebinds.
     */
    @Bindable
    protected MentionUser mMentionUser;

    protected ListItemCommshubAllMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
    public abstract void setSideNameDisplayMode(@Nullable EmployeeSideNameDisplayMode sideNameDisplayMode);

    @Nullable
    public EmployeeSideNameDisplayMode getSideNameDisplayMode() {
        return mSideNameDisplayMode;
    }

    public abstract void setMentionUser(@Nullable MentionUser mentionUser);

    @Nullable
    public MentionUser getMentionUser() {
        return mMentionUser;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
     * root only supplies layout parameters, and root may be null.
     */
    @NonNull
    public static ListItemCommshubAllMentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through inflateInternal with the given component and casts the result to this
     * class.
     */
    @NonNull
    public static ListItemCommshubAllMentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemCommshubAllMentionBinding)inflateInternal(inflater, R.layout.list_item_commshub_all_mention, root, attachToRoot, bindingComponent);
    }

}
