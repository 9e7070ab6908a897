/*
 * Concrete binding for the two-factor authentication layout, which has no variables and no
 * observed fields: it only locates the views and hands them to the parent's fields. The eleven
 * named views are found by resource id, and the root sits in slot 0. A binding pass does nothing
 * but clear the dirty flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ActivityTwoFactorAuthenticationBindingImpl extends ActivityTwoFactorAuthenticationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout mboundView0;

    static {
        // No included layouts in this screen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.toolbar, 1);
        sViewsWithIds.put(com.sylelor.team.R.id.codeInput, 2);
        sViewsWithIds.put(com.sylelor.team.R.id.errorText, 3);
        sViewsWithIds.put(com.sylelor.team.R.id.divider, 4);
        sViewsWithIds.put(com.sylelor.team.R.id.titleText, 5);
        sViewsWithIds.put(com.sylelor.team.R.id.loadingContainer, 6);
        sViewsWithIds.put(com.sylelor.team.R.id.subtitleText, 7);
        sViewsWithIds.put(com.sylelor.team.R.id.helpText, 8);
        sViewsWithIds.put(com.sylelor.team.R.id.submitButton, 9);
        sViewsWithIds.put(com.sylelor.team.R.id.select_another_method_button, 10);
        sViewsWithIds.put(com.sylelor.team.R.id.or_tv, 11);
    }

    private long mDirtyFlags = -1L;

    public ActivityTwoFactorAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTwoFactorAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // One bit is enough because no pass reads the flags beyond clearing them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no change can arrive; the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings reports false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
