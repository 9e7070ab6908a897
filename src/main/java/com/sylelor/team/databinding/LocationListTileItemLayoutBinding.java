package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This class holds all Views with IDs in the associated layout and will set values when the binding is inflated
 */
public abstract class LocationListTileItemLayoutBinding extends ViewDataBinding {
    /**
     * Container, image and title are all exposed. None of them is bound to a variable, so callers
     * fill them in directly.
     */
    public final android.widget.LinearLayout container;
    public final com.sylelor.team.uiutils.imageviewes.NetworkImageView image;
    public final android.widget.TextView title;
    protected LocationListTileItemLayoutBinding(Object _bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout container
        , com.sylelor.team.uiutils.imageviewes.NetworkImageView image
        , android.widget.TextView title
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
    }
}
