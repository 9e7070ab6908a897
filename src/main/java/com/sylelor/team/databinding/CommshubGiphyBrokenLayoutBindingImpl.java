/*
 * Binds the broken-image overlay. setBroken, or setVariable with BR.isBroken, stores the flag,
 * sets bit 0x1 and requests a rebind. executeBindings then passes the unboxed flag to
 * BindingAdapters.bindVisible for the root FrameLayout. invalidateAll uses bit 0x2 instead, and
 * executeBindings acts on either bit under mask 0x3, so a full rebind also reapplies the current
 * flag.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class CommshubGiphyBrokenLayoutBindingImpl extends CommshubGiphyBrokenLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362904, 1);
    }
    // views
    private final android.widget.FrameLayout root;
    /**
     * Bit 0x1 means the broken flag changed and bit 0x2 means a full rebind; every bit is set
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CommshubGiphyBrokenLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommshubGiphyBrokenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout does not declare it; a
        // non-Boolean value for BR.isBroken throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isBroken == variableId) {
            setBroken((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroken(Boolean Broken) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mBroken = Broken;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean broken = mBroken;
        boolean brokenVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null flag into false, so an unset or null value passes false
                // to bindVisible.
                brokenVisibility = safeUnbox(broken);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(root, brokenVisibility);
        }
    }
}
