/*
 * Concrete binding for the schedule-warnings sheet, with no variables. mapBindings fills four
 * slots; slots 3, 2 and 1 go to the parent in reverse order as the two buttons and the message
 * text. invalidateAll schedules one pass in which executeBindings only clears the dirty flag,
 * after which hasPendingBindings reports false.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class BottomSheetScheduleWarningsBindingImpl extends BottomSheetScheduleWarningsBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot 0 is the root layout, and the three ids fill slots 1 to 3, hence the array size of
     * four.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131364508, 1);
        viewsWithIds.put(2131362370, 2);
        viewsWithIds.put(R.id.cancel_button, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public BottomSheetScheduleWarningsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private BottomSheetScheduleWarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Slot 3 becomes primaryButton, slot 2 secondaryButton, and slot 1
        // messageText, so the slot numbers do not follow field order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag on the root view once it is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag 0x1 instead of ORing, since no other bits exist.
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
