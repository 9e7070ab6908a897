package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListItemDateHeaderBindingImpl extends ListItemDateHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.TextView mboundView0;

    static {
        sIncludes = null;
        // No id-only views, so the single slot holds only the root.
        sViewsWithIds = null;
    }
    private long mDirtyFlags;

    public ListItemDateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemDateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // All bits set so the first pass applies the text.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        c0(root);
        M();
    }

    @Override
    public boolean H() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void M() {
        synchronized (this) {
            // Bit 0x2 forces a rebind with the current text.
            mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    protected boolean S(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for the text property id, which differs from the item id used by the
        // card bindings.
        i(45);
        super.W();
    }

    @Override
    protected void t() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a concurrent setText triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // A null text clears the header.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.d(this.mboundView0, text);
        }
    }
}
