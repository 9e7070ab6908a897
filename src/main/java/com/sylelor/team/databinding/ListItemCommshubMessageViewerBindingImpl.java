/*
 * Concrete binding for the message viewer row, which binds no variables. It only locates the
 * avatar and message views inside the LinearLayout root and hands them to the base class. The
 * dirty flag tracks a single invalidateAll bit, and executeBindings just clears it, so rebind
 * requests finish without touching any view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ListItemCommshubMessageViewerBindingImpl extends ListItemCommshubMessageViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the view with each id lands at the given
        // index, so slot 1 feeds the avatar and slot 2 the message text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363578, 1);
        sViewsWithIds.put(R.id.messageText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemCommshubMessageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCommshubMessageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the text first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.sylelor.team.commshub.views.AvatarImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
