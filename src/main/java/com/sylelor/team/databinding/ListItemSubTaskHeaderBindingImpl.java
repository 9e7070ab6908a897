/*
 * Concrete header binding that maps its two views once at construction and exposes them. Because
 * nothing is data-bound, its bind pass only clears the dirty flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ListItemSubTaskHeaderBindingImpl extends ListItemSubTaskHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The title view carries an id rather than a binding tag, so it is listed here with slot 1 of
    // the bindings array; the container root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363062, 1);
  }

  private long mDirtyFlags = -1L;

  public ListItemSubTaskHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemSubTaskHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[1]
    , (android.widget.LinearLayout) bindings[0]
    );
    // Only the container had a binding tag to clear; the title view is found by id.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables to track.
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; just clear the dirty flags
    synchronized(this) {
      mDirtyFlags = 0x0;
    }
  }
}
