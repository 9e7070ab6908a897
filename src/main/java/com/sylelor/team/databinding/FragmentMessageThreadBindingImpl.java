/*
 * Concrete binding for the message-thread layout. It maps the inflated tree into a five-slot
 * array, passes slots 1 to 4 to the parent's view fields and keeps the root FrameLayout from slot
 * 0. The layout has no variables and observes nothing, so the dirty-flag cycle only sets and
 * clears one bit. The constructor's invalidateAll sets the bit, requestRebind schedules
 * executeBindings, and executeBindings clears it again.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class FragmentMessageThreadBindingImpl extends FragmentMessageThreadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the array
   * needs five entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.emptyLayout, 1);
    sViewsWithIds.put(android.R.id.list, 2);
    sViewsWithIds.put(R.id.typing_view, 3);
    sViewsWithIds.put(R.id.scroll_toView, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMessageThreadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills the five-element array from sViewsWithIds. sIncludes
    // is null, so no nested binding is created.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMessageThreadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, because nothing here is observed. A mapped view of a different type
    // fails fast with ClassCastException at these casts.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.sylelor.team.commshub.conversation.views.scroll.ConversationScrollToView) bindings[4]
        , (com.sylelor.team.commshub.conversation.views.typing.ConversationTypingView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag left by inflation. setRootTag then attaches this binding to root so
    // DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any earlier bits are replaced by the single full-rebind
        // bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings has not yet run since the last invalidation.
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
    // No field is ever registered, so nothing can mark this binding dirty through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on data, so a rebind only resets the flags, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
