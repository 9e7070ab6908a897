/*
 * Binds the nullable visible flag to the root LinearLayout through BindingAdapters.bindVisible.
 * setVisible stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and calls bindVisible when
 * either bit is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewExtraPayItemBindingImpl extends ViewExtraPayItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id: the single slot that mapBindings fills is the root container.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout container;

    public ViewExtraPayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewExtraPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable showExtraPay is stored through setVisible. A non-Boolean value
        // throws ClassCastException, and any other id returns false.
        if (BR.showExtraPay == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        // safeUnbox turns null into false, so with visible still null a rebind passes false to
        // bindVisible. When only bit 0x2 is set, as right after invalidateAll, the current value
        // is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }

}
