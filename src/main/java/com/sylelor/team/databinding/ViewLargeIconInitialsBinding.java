/*
 * Declares the initials view of the large layout together with a ChipItem and an Integer count.
 * The getters return the stored fields, and setChipItem is left to a subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewLargeIconInitialsBinding extends ViewDataBinding {

    public final android.widget.TextView initialsView;

    protected com.sylelor.team.views.ui.ChipItem mChipItem;
    protected Integer mCount;

    protected ViewLargeIconInitialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView initialsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initialsView = initialsView;
    }

    public abstract void setChipItem(com.sylelor.team.views.ui.ChipItem ChipItem);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @Nullable
    public com.sylelor.team.views.ui.ChipItem getChipItem() {
        return mChipItem;
    }
}
