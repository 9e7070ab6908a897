/*
 * Shows a count beside a menu icon: executeBindings writes the count as text and passes count > 0
 * to bindVisible for the count view. setCount stores the value, sets bit 0x1, sends a
 * property-change notice and requests a rebind. invalidateAll sets the full-refresh bit 0x2. Both
 * bits fall inside the 0x3 mask that gates the update.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class MenuItemLayoutFiltersBindingImpl extends MenuItemLayoutFiltersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by view id and placed in slot 2. The container and the count text come
        // from binding tags at slots 0 and 1, so only their tags are cleared.
        sViewsWithIds.put(R.id.image, 2);
    }
    private final android.widget.RelativeLayout container;

    public MenuItemLayoutFiltersBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemLayoutFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.countText.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The count id maps to setCount, and other ids return false. The value must be a non-null
        // Integer, because the cast unboxes it.
        if (BR.count == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String countString = null;
        boolean hasCount;
        if ((localDirtyFlags & 0x3L) != 0) {
            // Example: count 5 gives the text "5" with hasCount true. Count 0 gives the text "0"
            // with hasCount false, and any negative count also gives false.
            hasCount = (count) > (0);
            countString = String.valueOf(count);
        }
        else {
            hasCount = false;
        }
        if ((localDirtyFlags & 0x3L) != 0) {
            // The text is set whenever the mask matches, even when hasCount is false, so the view
            // always holds the latest number.
            TextViewBindingAdapter.setText(this.countText, countString);
            BindingAdapters.bindVisible(this.countText, hasCount);
        }
    }


    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
