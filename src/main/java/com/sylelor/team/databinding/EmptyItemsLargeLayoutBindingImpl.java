/*
 * Binds a large empty-state view. Setters for the icon, title, subtitle and visibility flag each
 * set one dirty bit and request a rebind, and executeBindings applies only the parts whose bits
 * are set. Nothing is observed, so changes arrive only through these setters or setVariable.
 * Unlike the flat layout, the icon's visibility is applied to its surrounding frame, and the
 * title's visibility is never changed.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class EmptyItemsLargeLayoutBindingImpl extends EmptyItemsLargeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 icon, 0x2 secondary text, 0x4 primary text, 0x8 visibility, and 0x10
     * invalidate-all, which every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final FrameLayout frameLayout;
    private final TextView titleView;
    private final TextView subtitleView;

    public EmptyItemsLargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots filled by mapBindings: 0 container, 1 frame, 2 image, 3 title, 4 subtitle. There are
     * no includes and no local fields.
     */
    private EmptyItemsLargeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.subMessage == variableId) {
            setSecondaryText((String) variable);
        }
        else if (BR.message == variableId) {
            setPrimaryText((String) variable);
        }
        else if (BR.isEmpty == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during the pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.mIcon;
        String secondaryText = this.mSecondaryText;
        String primaryText = this.mPrimaryText;
        Boolean visible = this.mVisible;
        boolean containerVisible = false;
        // Computed only when the bit is set; each result is used only inside the block guarded by
        // the same mask.
        boolean iconVisible = (dirtyFlags & 0x11L) != 0 && icon != null;
        boolean secondaryTextVisible = (dirtyFlags & 0x12L) != 0 ? !TextUtils.isEmpty(secondaryText) : false;
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox maps a null flag to false, so the container stays hidden until true is
            // set.
            containerVisible = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.bindImageDrawable(this.imageView, icon);
            // A null icon hides the whole frame, not just the image view inside it.
            BindingAdapters.bindVisible(this.frameLayout, iconVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.bindVisible(this.containerLayout, containerVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null or empty title is cleared but never hidden here.
            TextViewBindingAdapter.setText(this.titleView, primaryText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, secondaryText);
            BindingAdapters.bindVisible(this.subtitleView, secondaryTextVisible);
        }
    }
}
