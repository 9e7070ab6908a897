/*
 * Creates the binding for the search row from a 2-slot view array and clears the root layout's
 * tag. With no variables or observed fields, the dirty flag only records that a first pass is
 * pending: invalidateAll sets it to 1 and executeBindings clears it under the lock.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ListItemSearchConversationUserBindingImpl extends ListItemSearchConversationUserBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The view with this id is found by id rather than by a binding tag and fills slot 1.
        viewsWithIds.put(com.sylelor.team.R.id.conversation_users_toolbar_layout, 1);
    }

    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListItemSearchConversationUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ListItemSearchConversationUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            mDirtyFlags = 1L;
        }
        super.requestRebind();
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
        synchronized (this) {
            // Nothing is bound; clearing the flag is what makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
