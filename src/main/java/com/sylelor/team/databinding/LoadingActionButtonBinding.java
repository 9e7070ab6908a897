/*
 * Declares an image-button binding with three inputs: an icon, a loading flag and an enabled flag.
 * Each input is kept in a protected field that the concrete subclass writes in its setter before
 * it schedules a rebind. The getters here only return the last stored value.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

/**
 * This class holds all Views with IDs in the associated layout and will set values when the binding is inflated
 */
public abstract class LoadingActionButtonBinding extends ViewDataBinding {
    protected Drawable mIcon;

    protected boolean mLoading;

    protected boolean mEnabled;

    /**
     * Final reference to the button view, supplied once through the subclass constructor.
     */
    public final ImageButton actionButton;
    protected LoadingActionButtonBinding(Object _bindingComponent, View root, int localFieldCount,
        ImageButton actionButton
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setIcon(Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setEnabled(boolean enabled);

    public boolean getEnabled() {
        return mEnabled;
    }
}
