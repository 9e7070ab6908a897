/*
 * Binds a single FrameLayout root whose visibility tracks the loading flag. setLoading raises bit
 * 0 and invalidateAll raises bit 1. executeBindings reacts to either through the 0x3 mask by
 * passing the unboxed flag to bindVisible.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  private final FrameLayout mboundView0;

  public LayoutLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // There is one slot, the root FrameLayout, found from its binding tag because no id map is
    // given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone falls in the 0x3 mask, so the first pass applies the flag even if setLoading
        // is never called.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The isLoading id is the only one accepted; others return false.
    if (BR.isLoading == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoading(java.lang.Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so a setLoading that overlaps this pass
      // keeps its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    boolean loadingViewVisibility = false;

    // safeUnbox turns a null flag into false, so bindVisible receives false until a true value is
    // set.
    if ((dirtyFlags & 0x3L) != 0) {

        // read ViewDataBinding.safeUnbox(loading)
        loadingViewVisibility = ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindVisible(this.mboundView0, loadingViewVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
