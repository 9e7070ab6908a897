/*
 * Binds the list layout by turning the inherited isLoading and isEmpty fields into visibilities
 * for the RecyclerView, the outer SwipeRefreshLayout and an unnamed LinearLayout. The constructor
 * maps the inflated views into an array, clears their layout tags and calls invalidateAll, which
 * sets dirty bit 0x4 and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the object lock and runs only the setters whose masks match. Nothing is observed, so the
 * field and variable callbacks do nothing.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylelor.team.R;

public class FragmentAbsenceTypeBindingImpl extends FragmentAbsenceTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Array positions 4 to 7 are filled by looking up these view ids; positions 0 to 3 come from
    // tagged views, whose tags the constructor then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.status_layout, 4);
    sViewsWithIds.put(R.id.empty_text, 5);
    sViewsWithIds.put(R.id.pending_swipe_refresh, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public FragmentAbsenceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAbsenceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside all three masks 0x5, 0x6 and 0x7, so the next pass sets every visibility.
      // With both fields null, swipeRefresh becomes GONE, the LinearLayout becomes GONE and the
      // list becomes VISIBLE.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings consumes the flags.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means a change made during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewIsLoading = isLoading;
    java.lang.Boolean viewIsEmpty = isEmpty;
    int recyclerViewVisibility = View.VISIBLE;
    int swipeRefreshVisibility = View.VISIBLE;
    int mboundView3Visibility = View.VISIBLE;
    boolean viewIsNotEmpty = false;
    boolean recyclerViewShown = false;

    if ((dirtyFlags & 0x5L) != 0) {
      boolean viewIsLoadingBoolean0 = safeUnbox(viewIsLoading);
      if((dirtyFlags & 0x5L) != 0) {
        if(viewIsLoadingBoolean0) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      // swipeRefresh is shown only while loading; a null isLoading unboxes to false and hides it.
      swipeRefreshVisibility = viewIsLoadingBoolean0 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      boolean viewIsEmptyBoolean0 = safeUnbox(viewIsEmpty);
      if((dirtyFlags & 0x6L) != 0) {
        if(viewIsEmptyBoolean0) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // The LinearLayout stays visible only when isEmpty is true; false or null hides it.
      if ((dirtyFlags & 0x6L) != 0 && !viewIsEmptyBoolean0) {
        mboundView3Visibility = View.GONE;
      }
      viewIsNotEmpty = !viewIsEmptyBoolean0;
      if((dirtyFlags & 0x7L) != 0) {
        if(!viewIsEmptyBoolean0) {
            // Bit 0x10 is set only for a non-empty list, so the next block reads isLoading only in
            // that case.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      boolean viewIsLoadingBoolean0 = safeUnbox(viewIsLoading);
      if ((dirtyFlags & 0x5L) != 0) {
        if (viewIsLoadingBoolean0) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      recyclerViewShown = !viewIsLoadingBoolean0;
    }
    // Worked cases: isEmpty false with isLoading false gives a visible list; isEmpty false with
    // isLoading true hides it; isEmpty true hides it whatever isLoading holds.
    if  ((dirtyFlags & 0x7L) != 0) {
      // the list is only shown when it is neither empty nor loading
      if (!viewIsNotEmpty) {
        recyclerViewShown = false;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (recyclerViewShown) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      recyclerViewVisibility = recyclerViewShown ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x7L) != 0) {
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.swipeRefresh.setVisibility(swipeRefreshVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView3.setVisibility(mboundView3Visibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
