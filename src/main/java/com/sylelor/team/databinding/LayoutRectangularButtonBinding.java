/*
 * Holds the single MaterialButton of a rectangular button layout plus two bound values, a ripple
 * color int and an icon Drawable. The getters read the stored fields, and the abstract setters
 * leave rebinding to the subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutRectangularButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    /**
     * An int, so it reads as 0 until it is set.
     */
    protected int mRippleColor;
    protected Drawable mIcon;

    protected LayoutRectangularButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setRippleColor(int rippleColor);

    public int getRippleColor() {
        return mRippleColor;
    }
    public abstract void setIcon(Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
}
