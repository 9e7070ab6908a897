/*
 * Base type for a daily issue card. It holds the views and the last values given for the icon,
 * counts, label and subtitle. Each value has an abstract setter, which the concrete binding
 * implements, and a getter that returns the stored value as is.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemDailyIssueBinding extends ViewDataBinding {
    /**
     * These inputs are read by the concrete binding's executeBindings; the ints default to 0 and
     * the references to null until they are set.
     */
    protected Drawable mIcon;
    protected int mCompletedCount;
    protected boolean mSelected;
    protected String mCountLabel;
    protected String mSubtitle;
    protected int mTotalCount;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final TextView countView;
    public final LinearLayout badgeContainer;
    public final TextView subtitleView;

    protected ListItemDailyIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, ImageView arrowView, TextView countView, LinearLayout badgeContainer
        , TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.countView = countView;
        this.badgeContainer = badgeContainer;
        this.subtitleView = subtitleView;
    }
    /**
     * The completed and total counts together give the remaining number shown on the badge.
     */
    public abstract void setCompletedCount(int CompletedCount);

    public int getCompletedCount() {
        return mCompletedCount;
    }
    public abstract void setIcon(Drawable Icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
    public abstract void setSelected(boolean Selected);

    public boolean getSelected() {
        return mSelected;
    }
    public abstract void setCountLabel(String CountLabel);

    @Nullable
    public String getCountLabel() {
        return mCountLabel;
    }
    public abstract void setSubtitle(String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    public abstract void setTotalCount(int TotalCount);

    public int getTotalCount() {
        return mTotalCount;
    }
}
