/*
 * Binds one nullable Boolean to the visibility of the missed-shift root layout. setMissedShift
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings passes the unboxed value to BindingAdapters.bindVisible. The icon, title and
 * subtitle are only located by id and are never written here.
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
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutMissedShiftBindingImpl extends LayoutMissedShiftBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids give the icon, subtitle and title indexes 1 to 3, and the root LinearLayout at index
    // 0 comes from its binding tag.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public LayoutMissedShiftBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutMissedShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 is passed as title and index 2 as subtitle, matching the id map rather than the
    // argument order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // BR.isVisible is the id routed to setMissedShift, and any other id returns false.
    if (BR.isVisible == variableId) {
      setMissedShift((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMissedShift(Boolean MissedShift) {
    this.mMissedShift = MissedShift;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean missedShift = mMissedShift;
    // Mask 0x3 covers a new value or a full refresh. For example, Boolean.TRUE unboxes to true and
    // is passed on unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        // a null value hides the layout
        BindingAdapters.bindVisible(this.mboundView0, ViewDataBinding.safeUnbox(missedShift));
    }
  }
}
