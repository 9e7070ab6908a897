package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;

/**
 * Bits: 0x1 for badgeVisible, 0x2 for refresh-all. No setter in this class sets 0x1.
 */
public class PermanentBadgeLayoutBindingImpl extends PermanentBadgeLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final TextView badgeView;

  private long mDirtyFlags = -1L;

  public PermanentBadgeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PermanentBadgeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root itself is the badge text view, at index 0.
    this.badgeView = (TextView) bindings[0];
    this.badgeView.setTag(null);
    setRootTag(root);
    // On the first run badgeVisible is still false, so the badge takes the hidden state.
    M();
  }

  @Override
  public void M() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    W();
  }

  @Override
  public boolean H() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean S(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void t() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean badgeVisible = this.badgeVisible;

    // 0x3 covers the badge bit and the refresh-all bit.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.bindVisible(this.badgeView, badgeVisible);
    }
  }
}
