/*
 * Declares a mention row's avatar and name views and its two inputs, a MentionUser and a side-name
 * display mode, leaving the abstract setters to a subclass. The static inflate methods build this
 * binding from the list_item_commshub_mention layout, and the shorter one supplies the default
 * DataBindingComponent.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.di.net.commshub.model.MentionUser;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemCommshubMentionBinding extends ViewDataBinding {
    @NonNull
    public final NetworkImageView avatarImage;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected EmployeeSideNameDisplayMode mSideNameDisplayMode;
    /**
     * getMentionUser returns null until a subclass's setMentionUser stores a value.
     */
    @Bindable
    protected MentionUser mMentionUser;

    protected ListItemCommshubMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NetworkImageView avatarImage, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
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
     * attachToRoot follows LayoutInflater: when true the new view is added to root, otherwise root
     * only provides layout parameters, and root may be null.
     */
    @NonNull
    public static ListItemCommshubMentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCommshubMentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through inflateInternal with the given component, which may be null, and casts
        // the result to this type.
        return (ListItemCommshubMentionBinding)inflateInternal(inflater, R.layout.list_item_commshub_mention, root, attachToRoot, bindingComponent);
    }

}
