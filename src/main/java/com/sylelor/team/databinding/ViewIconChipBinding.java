/*
 * Abstract binding for a chip with an icon and a label: it holds the IconChipItem variable and
 * exposes both views as public final fields, each set once in the constructor. setItem is left to
 * the implementation, and getItem returns null until it is called.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.views.ui.IconChipItem;

public abstract class ViewIconChipBinding extends ViewDataBinding {
    protected IconChipItem item;
    public final ImageView iconView;
    public final TextView labelView;
    protected ViewIconChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setItem(IconChipItem item);

    @Nullable
    public IconChipItem getItem() {
        return item;
    }

}
