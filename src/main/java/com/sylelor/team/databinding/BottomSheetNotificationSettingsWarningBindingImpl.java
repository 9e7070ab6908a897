/*
 * Concrete binding for the notification-settings warning sheet, with no variables. mapBindings
 * collects three views, and the two buttons go to the parent in slot order 1 then 2. invalidateAll
 * then schedules one rebind. executeBindings has nothing to apply and only clears the dirty flag,
 * so after that pass hasPendingBindings reports false.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class BottomSheetNotificationSettingsWarningBindingImpl extends BottomSheetNotificationSettingsWarningBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot 0 is the root layout, and these two ids fill slots 1 and 2, giving the array size of
     * three.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131362803, 1);
        viewsWithIds.put(2131363368, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public BottomSheetNotificationSettingsWarningBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private BottomSheetNotificationSettingsWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slot 1 becomes primaryButton and slot 2 secondaryButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag on the root view once it is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x1, the single flag, replaces whatever bits were set
                // before.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
