/*
 * Holds direct references to the six child views of a team-member list row, so callers reach them
 * without lookups. The base constructor takes the binding component, root view and observed-field
 * count, and the concrete subclass supplies each view. No bindable variables are declared, so the
 * row's content is set through these view fields.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.views.ui.FontTextView;

public abstract class ListItemTeamMemberBinding extends ViewDataBinding {
    public final FontTextView nameView;
    public final FontTextView roleView;
    public final ImageView avatarView;
    public final LinearLayout contentLayout;
    public final ImageView badgeView;
    public final TextView statusView;

    protected ListItemTeamMemberBinding(Object bindingComponent, View view, int localFieldCount,
                                        FontTextView nameView, FontTextView roleView, ImageView avatarView, LinearLayout contentLayout, ImageView badgeView, TextView statusView) {
        super(bindingComponent, view, localFieldCount);
        this.nameView = nameView;
        this.roleView = roleView;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.badgeView = badgeView;
        this.statusView = statusView;
    }
}
