/*
 * Concrete header binding whose root view is itself the TextView that shows headerText.
 * setHeaderText stores the text, sets dirty bit 0, notifies observers and requests a rebind, while
 * invalidateAll sets bit 1 instead. executeBindings copies and clears the mask under the lock and
 * writes the text when either bit is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final TextView headerView;

  private long dirtyFlags = -1L;

  public ListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // One slot: the root TextView, found through its binding tag, which the constructor then
    // clears.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize
    this.headerView = (TextView) bindings[0];
    this.headerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 means a full refresh, and the 0x3 mask in executeBindings covers both it and the
      // text bit.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.header == variableId) {
      // Casts to String, so any other type throws ClassCastException; null is stored as is.
      setHeaderText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeaderText(String headerText) {
    this.headerText = headerText;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    	String headerText = this.headerText;

    // invalidateAll overwrites the mask with 2 instead of OR-ing into it. After setHeaderText and
    // then invalidateAll the mask is 2, but 2 & 3 still triggers a single write of the latest
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.headerView, headerText);
    }
  }
}
