/*
 * Binds a toolbar's badge text to an int count. setBadgeCount (called directly or through
 * setVariable) stores the count and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and each
 * of these schedules a pass. executeBindings then copies and clears the flags under the lock and,
 * if either bit is set, writes the count as decimal text.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.BR;

public class BadgedToolBarBindingImpl extends BadgedToolBarBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * No view is found by id: both views are placed by their binding tags, which gives the two-slot
   * array.
   */
  private static final SparseIntArray viewIdMap = null;
  // dirty flags; every flag starts set so the first pass binds everything
  private long dirtyFlags = -1L;

  public BadgedToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }
  private BadgedToolBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // initialize
    this.toolbar.setTag(null);
    // Clears the tags that mapBindings read to place these views in the array.
    this.badgeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.badgeCount == variableId) {
      // The cast unboxes an Integer, so a null or non-Integer value throws instead of returning
      // false.
      setBadgeCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadgeCount(int badgeCount) {
    this.badgeCount = badgeCount;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that badgeCount changed; the view itself is updated on the
    // scheduled pass.
    notifyPropertyChanged(BR.badgeCount);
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
      // Taking the flags and zeroing them under one lock means a setter running during this pass
      // sets fresh bits and triggers another pass, so its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int badgeCount = this.badgeCount;
    java.lang.String javaLangStringValueOfBadgeCount = null;

    // 0x3 covers both a new count (0x1) and a full invalidate (0x2). For example, after
    // setBadgeCount(7) the flags are 0x1 and the badge text becomes "7".
    long jumpConditionValue0 = dirtyFlags & 0x3L;
    boolean jumpCondition0 = jumpConditionValue0 != 0;

    if (jumpCondition0) {

      // read String.valueOf(badgeCount)
      javaLangStringValueOfBadgeCount = String.valueOf(badgeCount);
    }

    if (jumpCondition0) {
      TextViewBindingAdapter.setText(this.badgeText, javaLangStringValueOfBadgeCount);
    }
  }
}
