/*
 * Binds a layout whose content spans several root views, passed in as an array. The first root
 * becomes the binding's root, and the tags of all roots are set. With no variables or expressions,
 * binding only clears the dirty flags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class LayoutLoadingSnackbarBindingImpl extends LayoutLoadingSnackbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  public LayoutLoadingSnackbarBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Two slots come from binding tags: 0 is the progress bar and 1 the message view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private LayoutLoadingSnackbarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots must contain at least one view, because roots[0] is used as the binding root.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ProgressBar) bindings[0]
        );
    this.messageView.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
