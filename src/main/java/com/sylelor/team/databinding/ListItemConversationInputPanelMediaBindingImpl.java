/*
 * Finds the media item's image view and remove button under a FrameLayout root and tracks one
 * pending-rebind flag. No variables are declared and no fields are observed, so setVariable and
 * onFieldChange return false. executeBindings only clears dirtyFlags, and invalidateAll sets it
 * before requesting a rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.commshub.views.MultiSourceImageView;
import androidx.annotation.Nullable;

public class ListItemConversationInputPanelMediaBindingImpl extends ListItemConversationInputPanelMediaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two view ids map to slots 1 and 2, which the private constructor casts to mediaView and
     * removeButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(2131363673, 2);
    }
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public ListItemConversationInputPanelMediaBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks mapBindings for three slots: the tagged FrameLayout root in slot 0, plus the two
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemConversationInputPanelMediaBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (MultiSourceImageView) bindings[1], (ImageButton) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings relied on; setRootTag then stores this binding on root, and
        // invalidateAll schedules the first bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
