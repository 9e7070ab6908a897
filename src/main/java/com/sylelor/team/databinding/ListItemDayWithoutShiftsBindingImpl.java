/*
 * Concrete binding for the day-without-shifts row. It captures the root LinearLayout and emptyText
 * but has no variables, so a binding pass does nothing beyond clearing the dirty bits. The
 * constructor and invalidateAll only schedule that empty pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylelor.team.R;

public class ListItemDayWithoutShiftsBindingImpl extends ListItemDayWithoutShiftsBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // emptyText has no binding expression, so it is found by id and lands in slot 1 of the
        // two-slot array.
        VIEW_IDS.put(R.id.emptyText, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings pass clears
     * it.
     */
    private long dirtyFlags = -1;

    public ListItemDayWithoutShiftsBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private ListItemDayWithoutShiftsBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Only the root comes from a binding tag here, so it alone has its tag cleared.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it just marks a pending pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returning false tells the caller the id was not handled, whatever value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass needs, since no view takes a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
