/*
 * Holds the title TextView and the ChipItem variable of a large chip layout. The getter returns
 * the stored item, and a subclass implements setChipItem to store it and rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewLaregeChipBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;

    protected com.sylelor.team.views.ui.ChipItem mChipItem;

    protected ViewLaregeChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setChipItem(com.sylelor.team.views.ui.ChipItem ChipItem);

    @Nullable
    public com.sylelor.team.views.ui.ChipItem getChipItem() {
        return mChipItem;
    }
}
