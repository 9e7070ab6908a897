/*
 * Binds the web view layout by finding its views through an id table and handing the progress bar
 * and WebView to the base class. With no variables or observed fields, executeBindings only clears
 * the dirty flag. The constructor maps three slots, clears the root's tag, registers it and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the view with the first id in slot 1, cast to WebView, and the view
        // with the second id in slot 2, cast to ProgressBar.
        sViewsWithIds.put(2131364515, 1);
        sViewsWithIds.put(2131363580, 2);
    }
    private final ConstraintLayout mboundView0;

    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten to 0x1 by invalidateAll in the constructor, because field initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
