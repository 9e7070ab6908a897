/*
 * Finds the row's three child views through viewIndexes and hands them to the base class. With no
 * variables, executeBindings only clears the flags, so the binding just supplies typed view
 * references.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.commshub.views.AvatarImageView;

public class ListItemAddConversationUserBindingImpl extends ListItemAddConversationUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        // All three children are found by id in slots 1 to 3; slot 0 is the root LinearLayout.
        viewIndexes.put(R.id.avatarView, 1);
        viewIndexes.put(R.id.removeButton, 2);
        viewIndexes.put(R.id.nameView, 3);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ListItemAddConversationUserBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        // Four slots: the root and the three views above.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4,
                includedLayouts, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, since no variable has a bit of its own.
            dirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false after the pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private ListItemAddConversationUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView, @Nullable Object[] localFieldCount) {
        // The base constructor takes the remove button first, so slot 2 is passed before slot 1.
        super(bindingComponent, rootView, 0, (ImageButton) localFieldCount[2], (AvatarImageView) localFieldCount[1], (TextView) localFieldCount[3]);
        // Overwritten with 1 by invalidateAll below.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) localFieldCount[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
