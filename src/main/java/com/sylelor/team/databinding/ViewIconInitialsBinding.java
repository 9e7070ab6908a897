/*
 * Declares the views and variables of an initials layout: one TextView plus a ChipItem and an
 * Integer count. The getters return the stored fields, and the setters are left to a subclass that
 * also schedules the rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewIconInitialsBinding extends ViewDataBinding {

    public final android.widget.TextView initialsView;

    protected com.sylelor.team.views.ui.ChipItem mChipItem;
    /**
     * Null until setCount is called.
     */
    protected Integer mCount;

    protected ViewIconInitialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView initialsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initialsView = initialsView;
    }

    public abstract void setChipItem(com.sylelor.team.views.ui.ChipItem ChipItem);

    @Nullable
    public com.sylelor.team.views.ui.ChipItem getChipItem() {
        return mChipItem;
    }

    public abstract void setCount(Integer Count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }
}
