/*
 * Binds a media-files image item whose only mapped view, in slot 0, is the thumbnail, and keeps
 * one pending-rebind flag. The layout has no variables or observed fields, so the whole bind cycle
 * is invalidateAll setting dirtyFlags and executeBindings clearing it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;

public class ListItemConversationMediaFilesImageBindingImpl extends ListItemConversationMediaFilesImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view other than the tagged one needs lookup by id; mapBindings is asked for
     * a single slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;

    public ListItemConversationMediaFilesImageBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemConversationMediaFilesImageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (NetworkImageView) bindings[0]);
        // The thumbnail came from slot 0, the tagged view, so its tag is cleared here before
        // setRootTag places the binding on root.
        this.thumbnail.setTag(null);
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
