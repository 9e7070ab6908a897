package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This class holds all Views with IDs in the associated layout and will set values when the binding is inflated
 */
public abstract class LoadingItemBinding extends ViewDataBinding {
    /**
     * Boxed value: null counts as hidden once unboxed in the binding.
     */
    protected Boolean mVisible;

    /**
     * Label text. A null value is passed to the text adapter as is.
     */
    protected String mText;

    public final android.widget.LinearLayout container;
    public final android.widget.TextView label;
    /**
     * Exposes both the root container and the label.
     */
    protected LoadingItemBinding(Object _bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout container
        , android.widget.TextView label
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
}
