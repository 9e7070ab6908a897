/*
 * Maps the linear root to slot 0 and the icon and date text, both found by view id, to slots 1 and
 * 2, then holds them for callers without binding values. setVariable refuses every id, and each
 * rebind pass only clears the dirty mask that invalidateAll sets to 0x1.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class PmsDateItemLayoutBindingImpl extends PmsDateItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.dateText, 2);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PmsDateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are requested for the root, the icon and the date text. Their indices must match
    // the id map above and the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PmsDateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Nothing is bound, so the pass only resets the mask, which makes hasPendingBindings return
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
