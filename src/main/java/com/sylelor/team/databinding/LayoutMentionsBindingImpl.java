/*
 * Implements the mentions binding without variables. The constructor locates three views and
 * invalidateAll marks one pending bit, which executeBindings simply clears.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class LayoutMentionsBindingImpl extends LayoutMentionsBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the list and container ids to indexes 1 and 2, while the root card at index 0 comes
    // from its binding tag.
    sViewsWithIds.put(R.id.mentions_list, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutMentionsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutMentionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order rather than index order, so container is
    // index 2.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (CardView) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // The card is the one view here not mapped by id, so its binding tag is the one cleared.
    this.card.setTag(null);
    this.setRootTag(root);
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, and clearing the bit stops hasPendingBindings from reporting true.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
