/*
 * Binds the selected Boolean to the label view through BindingAdapters.bindVisible; the icon and
 * container are located but carry no expressions. setSelected sets bit 0x1 and invalidateAll sets
 * 0x2, so the mask 0x3 in executeBindings reacts to either.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewSentimentOptionBindingImpl extends ViewSentimentOptionBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds;

    static {
        // The icon has no binding tag, so this map tells mapBindings to place the view found by
        // R.id.icon into slot 2.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.icon, 2);
    }

    private long mDirtyFlags = -1L;

    public ViewSentimentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, sparseIds));
    }

    private ViewSentimentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // The icon is reached by its id rather than a tag, so no tag is cleared for it.
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The showText variable id feeds setSelected; any other id returns false.
        if (BR.showText == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setSelected call made during the pass
        // triggers a later pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        boolean selectedBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null selected value to false, so after setSelected(null)
            // bindVisible receives false.
            selectedBooleanTrue = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.label, selectedBooleanTrue);
        }
    }
}
