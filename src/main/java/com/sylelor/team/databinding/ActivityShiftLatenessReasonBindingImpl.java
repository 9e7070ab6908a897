/*
 * Maps the lateness-reason layout: the root LinearLayout, the included toolbar binding and two
 * TextViews that have ids but no variables. The toolbar is the only observed field: a change it
 * reports sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits and runs the
 * toolbar's own pending bindings. Lifecycle owner, invalidation and pending checks are all
 * forwarded to the toolbar, so parent and include refresh together.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class ActivityShiftLatenessReasonBindingImpl extends ActivityShiftLatenessReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Four slots: the root at 0, the toolbar include at 1, then reasonText at 2 and titleText
        // at 3 through viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0, new String[]{"toolbar_with_divider"}, new int[]{1}, new int[]{2131559231});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.reasonText, 2);
        viewIdMap.put(R.id.titleText, 3);
    }

    private final LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    private long dirtyFlags;

    public ActivityShiftLatenessReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ActivityShiftLatenessReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching onFieldChange's single case for the toolbar binding.
        super(bindingComponent, root, 1
                , (TextView) bindings[3], (TextView) bindings[2]
                , (ToolbarWithDividerBinding) bindings[1]
                );
        this.dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced by 0x2, and the toolbar is invalidated too, so a full
            // refresh reaches the include.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarWithDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWithDividerBinding toolbar, int fieldId) {
        // Only a whole-value change marks the toolbar bit; other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This layout sets no views of its own; the pass exists to flush the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
}
