/*
 * Binds a layout that declares no variables and observes nothing. mapBindings finds the root and
 * two views by id, the constructor hands the tab strip and pager to the base class, and each
 * binding pass only clears the dirty flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class ActivityAbstractHractionsBindingImpl extends ActivityAbstractHractionsBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Tabs and pager land in slots 1 and 2; slot 0 holds the root LinearLayout.
    sViewsWithIds.put(R.id.tabs, 1);
    sViewsWithIds.put(R.id.pager, 2);
  }
  public ActivityAbstractHractionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAbstractHractionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing is observed, which is why onFieldChange can return false
    // unconditionally.
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // There is nothing to copy into views, but clearing the flag is what lets hasPendingBindings
    // report false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
