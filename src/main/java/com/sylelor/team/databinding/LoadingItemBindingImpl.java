/*
 * Binds a LinearLayout's visibility and a label's text from the stored visible and text values.
 * setVariable accepts no id, and nothing in this class sets bits 0x1 or 0x2. Values therefore
 * reach the views only through a full refresh: invalidateAll sets bit 0x4, which both update masks
 * in executeBindings include.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;

public class LoadingItemBindingImpl extends LoadingItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LoadingItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Two tagged views are collected: index 0 is the container and index 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x4 is enough, because it lies in both update masks, 0x6 and 0x5.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean visible = mVisible;
        boolean visibleValue = false;
        if ((localDirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset visible value passes false to
            // bindVisible instead of throwing.
            visibleValue = ViewDataBinding.safeUnbox(visible);
        }

        if ((localDirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindVisible(this.container, visibleValue);
        }
        // 0x5 is text (0x1) or full refresh (0x4), just as 0x6 above is visible (0x2) or full
        // refresh.
        if ((localDirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }


    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
