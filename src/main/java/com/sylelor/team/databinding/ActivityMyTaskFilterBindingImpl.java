/*
 * Binds a layout whose only bound content is an included filter row, given a title from a string
 * resource and a constant enabled state. The include sits inside the view at index 1 and takes
 * index 2, and the button is found by id at index 3. invalidateAll sets bit 0x4 and forwards to
 * the row; executeBindings applies the title and state on that bit and then flushes the row. The
 * view model is only stored.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ActivityMyTaskFilterBindingImpl extends ActivityMyTaskFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four indexes: the root, the LinearLayout holding the include, the include binding and
        // the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"task_filter_row_layout"},
            new int[] {2},
            new int[] {com.sylelor.team.R.layout.task_filter_row_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyTaskFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyTaskFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observer slot, which onFieldChange maps to the filter row (bit 0x1).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.sylelor.team.databinding.TaskFilterRowLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the row a child binding so that its rebind requests go through this one.
        setContainedBinding(this.filterRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The row keeps its own dirty state, so it is invalidated as well before one rebind is
        // scheduled.
        filterRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterRow((com.sylelor.team.databinding.TaskFilterRowLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) of the row sets 0x1 and asks for a rebind. executeBindings
     * acts only on 0x4, so that pass just flushes the row.
     */
    private boolean onChangeFilterRow(TaskFilterRowLayoutBinding FilterRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title and the constant enabled value are pushed only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.filterRow.setTitle(getRoot().getResources().getString(2132020019));
            this.filterRow.setEnabled(true);
        }
        // Runs on every pass so that the row's own pending changes are applied.
        executeBindingsOn(filterRow);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.logbook.mytasks.filter.MyTasksFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.logbook.mytasks.filter.MyTasksFilterViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterRow
        flag 2 (0x4L): null
    flag mapping end*/
}
