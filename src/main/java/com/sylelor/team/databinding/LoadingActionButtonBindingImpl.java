/*
 * Drives an action button and a progress bar from the icon, loading and enabled inputs. Each
 * setter stores its value, sets its own bit in dirtyFlags under the lock, sends a property-change
 * notice and requests a rebind. executeBindings then copies and clears the mask and updates only
 * the views whose inputs changed. The button's visibility input is true only when it is enabled
 * and not loading, while the progress bar's input is the loading flag itself.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LoadingActionButtonBindingImpl extends LoadingActionButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout container;
    private final android.widget.ProgressBar progressBar;

    public LoadingActionButtonBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Three tagged views are collected: index 0 is the FrameLayout root, 1 the ProgressBar and
        // 2 the ImageButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            );
        this.actionButton.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Routing by variable id: buttonBackground sets the icon, isVisible sets the enabled flag and
     * isLoading sets the loading flag, and any other id returns false. The two flag values must be
     * non-null Booleans, because the casts unbox them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buttonBackground == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.isVisible == variableId) {
            setEnabled((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A setter that runs while the views are
        // being updated therefore leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        boolean enabled = mEnabled;
        boolean loading = mLoading;
        boolean notLoading;
        // 0xe covers enabled (0x2), loading (0x4) and full refresh (0x8), the three inputs the
        // button's visibility depends on.
        if ((localDirtyFlags & 0xeL) != 0) {
            notLoading = !loading;
            if ((localDirtyFlags & 0xeL) != 0) {
                if(notLoading) {
                        // Bits 0x20 and 0x10 record which branch of the loading test was taken,
                        // and they exist only in the local copy of the mask.
                        localDirtyFlags |= 0x20L;
                }
                else {
                        localDirtyFlags |= 0x10L;
                }
            }
        }
        else {
            notLoading = false;
        }
        // the button is shown only while not loading and enabled
        boolean buttonVisible = false;
        // Example: enabled true with loading false gives buttonVisible true, while loading true
        // gives false whatever enabled is.
        if ((localDirtyFlags & 0xeL) != 0) {
            if(notLoading) {
                    buttonVisible = enabled;
            }
            else {
                    buttonVisible = false;
            }
        }

        // 0x9 is icon (0x1) or full refresh (0x8), so a change to only the flags leaves the
        // background untouched.
        if ((localDirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, icon);
        }
        if ((localDirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindVisible(this.actionButton, buttonVisible);
        }
        // 0xc is loading (0x4) or full refresh (0x8), so a change to only the enabled flag skips
        // the progress bar.
        if ((localDirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindVisible(this.progressBar, loading);
        }
    }


    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): enabled
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
        flag 4 (0x10L): loading
        flag 5 (0x20L): not loading
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
