/*
 * Shows a consent item: the icon drawable goes into the image view, and the text goes into a plain
 * text view. bindVisible gets true only when a drawable is present. setVariable accepts no ids and
 * this class defines no setters, so executeBindings reads the icon and text from the base class's
 * protected fields. The invalidate-all bit 0x4 triggers the pass that writes them.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;

public class LayoutApprovedConsentItemBindingImpl extends LayoutApprovedConsentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here carries a binding tag, so none needs an id lookup.
     */
    private static final SparseIntArray sViewsWithIds  = null;

    // views
    private final TextView mboundView2;

    public LayoutApprovedConsentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutApprovedConsentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.consentCard.setTag(null);
        this.consentImage.setTag(null);
        // The base class does not expose the text view at slot 2, so it is kept here.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable consentIcon = mConsentIcon;
        String consentText = mConsentText;

        boolean hasConsentIcon = false;
        // 0x5 is the icon bit plus invalidate-all. Nothing in this class sets bits 0x1 or 0x2, so
        // in practice only invalidateAll triggers these writes.
        if ((dirtyFlags & 0x5L) != 0) {
                hasConsentIcon = (consentIcon) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindImageDrawable(this.consentImage, consentIcon);
            BindingAdapters.bindVisible(this.consentImage, hasConsentIcon);
        }
        // 0x6 is the text bit plus invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, consentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consentIcon
        flag 1 (0x2L): consentText
        flag 2 (0x4L): null
    flag mapping end*/
}
