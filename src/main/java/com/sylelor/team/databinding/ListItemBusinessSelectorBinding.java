/*
 * Holds the title text, icon image and network-loaded logo of a business-selector row. The
 * constructor only stores the three views it receives, and the class declares no bindable
 * variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemBusinessSelectorBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;
    public final NetworkImageView logo;

    protected ListItemBusinessSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ImageView icon
            , NetworkImageView logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.logo = logo;
    }
}
