/*
 * Shows a photo from a URI string in a FileImageView. setVariable accepts only the image URI, and
 * the setter stores it, ORs bit 0 and requests a rebind. executeBindings takes and clears the
 * flags and hands the URI to the photo view whenever it or a full invalidation is pending.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPhotoBindingImpl extends ListItemPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // The action button is found by id and has no expression, so unlike the photo view its tag
        // is never cleared.
        viewIdIndexes.put(2131363673, 2);
    }

    // views
    private final android.widget.FrameLayout rootLayout;

    public ListItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }
    private ListItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylelor.team.uiutils.imageviewes.FileImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.photoView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full invalidation; it falls within the 0x3 mask, so the URI is applied
            // again after invalidateAll.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the image URI returns false; a non-String value fails the cast.
        boolean variableSet = true;
        if (BR.imageUri == variableId) {
            setImageUri((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUri(String ImageUri) {
        this.imageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a URI set during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUri = this.imageUri;

        // 0x3 covers both bits, so either a new URI (0x1) or a full invalidation (0x2) reaches the
        // photo view. A null URI is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.photoView.setImageUri(imageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUri
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
