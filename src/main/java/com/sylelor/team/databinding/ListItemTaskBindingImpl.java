package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.models.ToDoItem;
import com.sylelor.team.views.ui.LogbookTaskView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTaskBindingImpl extends ListItemTaskBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CardView cardView;
    private final LogbookTaskView taskView;
    /**
     * Bits: 0x1 item set, 0x2 full refresh; the constructor's invalidateAll replaces the starting
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.taskView = (LogbookTaskView) bindings[1];
        this.taskView.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toDoItem == variableId) {
            setItem((ToDoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ToDoItem Item) {
        // Null is allowed and is passed to the task view unchanged.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setItem call made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToDoItem item = mItem;

        // 0x3 covers both setItem and invalidateAll; if no item was ever set, the view receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.taskView.setToDoItem(item);
        }
    }
}
