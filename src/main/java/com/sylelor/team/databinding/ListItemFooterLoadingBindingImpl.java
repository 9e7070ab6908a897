/*
 * Concrete footer binding with no bound variables, so its only dirty state is a single
 * full-refresh bit. Views are found either by tag or by id. sViewsWithIds routes the message text,
 * retry button and progress bar to array slots 2, 3 and 4, while the root and content layout fill
 * slots 0 and 1. An executeBindings pass that sees the refresh bit passes false to bindVisible for
 * the content layout, and binds nothing else.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;

public class ListItemFooterLoadingBindingImpl extends ListItemFooterLoadingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to the slots mapBindings fills. These three views are located by id, which is
    // why the constructor clears no tag on them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_text, 2);
    sViewsWithIds.put(R.id.retry_button, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }
  // views
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public ListItemFooterLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five slots: 0 is the root RelativeLayout, 1 the content layout, 2 the message, 3 the retry
    // button and 4 the progress bar, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemFooterLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[4]
        , (MaterialButton) bindings[3]
        );
    // initialize
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Only bit 0 exists, because the layout has no variables to track.
      dirtyFlags = 1L;
    }
    requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    	if ((dirtyFlags & 0x1L) != 0) {
    		// Runs on every full refresh, including the first one queued by the constructor.
    		// Calling invalidateAll therefore puts the content layout back into the
    		// bindVisible(false) state.
    		BindingAdapters.bindVisible(this.contentLayout, false);
    	}
  }
}
