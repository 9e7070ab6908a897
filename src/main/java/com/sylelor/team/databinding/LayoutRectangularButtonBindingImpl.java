/*
 * Applies a ripple color and an icon to the layout's one MaterialButton, which is also the root
 * view. setRippleColor marks bit 0x1 and setIcon marks bit 0x2. invalidateAll marks 0x4, the bit
 * shared by both masks in executeBindings, so the first pass sets both properties. After that,
 * each property is rewritten only when its own bit or the full-invalidate bit is present.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutRectangularButtonBindingImpl extends LayoutRectangularButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutRectangularButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no ids mapped, mapBindings returns one slot, which holds the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutRectangularButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rippleColor == variableId) {
            // Unboxing cast: the value has to be an Integer.
            setRippleColor((int) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRippleColor(int RippleColor) {
        this.mRippleColor = RippleColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rippleColor = mRippleColor;
        Drawable icon = mIcon;

        // Mask 0x6 is the icon bit plus the full-invalidate bit. Example: after setRippleColor
        // alone, dirtyFlags is 0x1. It misses 0x6 and hits 0x5, so only the ripple is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setIcon(icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // MaterialButton takes a ColorStateList, so Converters.convertColorToColorStateList
            // first wraps the plain color int.
            this.button.setRippleColor(Converters.convertColorToColorStateList(rippleColor));
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rippleColor
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
