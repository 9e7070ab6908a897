/*
 * Declares the broken-image layout's binding, which exposes its single ImageView and keeps the
 * Boolean last passed to setBroken; getBroken returns that value, which may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommshubGiphyBrokenLayoutBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    protected Boolean mBroken;

    protected CommshubGiphyBrokenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setBroken(Boolean broken);

    @Nullable
    public Boolean getBroken() {
        return mBroken;
    }

}
