/*
 * Declares the pin list row binding, with four view references and one bindable BrandPinItem held
 * in mItem. The subclass's setItem stores the item and schedules a rebind. getItem returns that
 * stored item, or null before any call.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.teamhubpins.BrandPinItem;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemTeamhubPinBinding extends ViewDataBinding {
    protected BrandPinItem mItem;
    public final TextView titleView;
    public final NetworkImageView logoImage;
    public final RelativeLayout container;

    public final TextView subtitleView;

    protected ListItemTeamhubPinBinding(Object bindingComponent, View view, int localFieldCount,
                                        TextView titleView, NetworkImageView logoImage, RelativeLayout container, TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.logoImage = logoImage;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations store the item, mark it changed and request a rebind. A null item leads to
     * null texts and a false location flag being written.
     */
    public abstract void setItem(BrandPinItem item);

    @Nullable
    public BrandPinItem getItem() {
        return mItem;
    }
}
