/*
 * Concrete binding for the settings row. The constructor finds the two views through mapBindings,
 * then invalidateAll marks everything dirty and schedules a pass. In that pass executeBindings
 * copies mText into titleView, and the bits in mDirtyFlags decide whether the view is touched.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SettingsItemLayoutBindingImpl extends SettingsItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  public SettingsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 is the container and index 1 the title; with no id map, views are found
    // only by their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SettingsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.titleView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; it falls inside the 0x3 mask that executeBindings checks.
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
    // this layout has no variables
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a flag set after this point triggers another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleViewText = null;
    java.lang.String Text = mText;

    // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is nonzero, so the title
    // receives mText even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      titleViewText = Text;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleViewText);
    }
  }
}
