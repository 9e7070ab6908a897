/*
 * Holds the views of a benefit row (root layout, title, description and icon) and the Benefit
 * being shown. A subclass implements setBenefit to store the item and refresh the texts.
 * getBenefit returns the last stored value, which is null before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.benefits.models.Benefit;

public abstract class ListItemBenefitBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final TextView description;
    protected Benefit mBenefit;
    public final AppCompatImageView icon;

    protected ListItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout root
            , TextView title
            , TextView description
            , AppCompatImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public abstract void setBenefit(Benefit Benefit);

    @Nullable
    public Benefit getBenefit() {
        return mBenefit;
    }
}
