/*
 * Concrete tab item binding that maps the root layout, label and icon once in the constructor.
 * Since nothing is data-bound, each bind pass just clears the single dirty bit.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ListItemTabBindingImpl extends ListItemTabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The label and icon are found by id rather than by binding tag, at slots 1 and 2; the root
    // takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sylelor.team.R.id.label, 1);
    sViewsWithIds.put(com.sylelor.team.R.id.icon, 2);
  }


  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ListItemTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[2]
    , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Only the root carried a binding tag, so it is the only tag cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until the first bind pass runs.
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

  /**
   * Every id is rejected, so any variable passed in is ignored and false is returned.
   */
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
