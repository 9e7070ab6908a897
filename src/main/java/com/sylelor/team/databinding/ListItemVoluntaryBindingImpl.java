/*
 * Binds a list-item view tree that has no bindable variables. The constructor finds the day text,
 * the item layout and the hours drop-down by view id and hands them to the superclass, then marks
 * the binding dirty. setVariable accepts nothing and onFieldChange ignores every change, so
 * executeBindings writes no view values and only clears the flags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;

public class ListItemVoluntaryBindingImpl extends ListItemVoluntaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root and
     * slots 1–3 are the ones cast in the private constructor, so renumbering a slot here needs the
     * matching cast changed too.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.day_text, 1);
        viewIdMap.put(R.id.item_layout, 2);
        viewIdMap.put(R.id.which_hours_drop_down_layout, 3);
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ListItemVoluntaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ListItemVoluntaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextInputLayout) bindings[2]
            , (MaterialAutoCompleteTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag once it has been located, then setRootTag tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings holds while resetting them.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
            return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because with no variables there is nothing to write to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
