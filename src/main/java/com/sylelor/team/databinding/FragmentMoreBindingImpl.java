/*
 * Keeps the More screen in step with its MoreViewModel. setViewModel and the LiveData observers
 * set bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings reads only
 * the values whose bits are set and applies them to the scroll view's visibility and the refresh
 * spinner. The two included tile bindings are owned as children: invalidation, pending checks, the
 * lifecycle owner and each rebind pass are forwarded to them. Bit meanings are 0x1 and 0x8 for the
 * tiles, 0x2 empty state, 0x4 refreshing, 0x10 view model and 0x20 full invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.MoreViewModel;
import com.sylelor.team.BR;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

  /**
   * Seven binding slots. The LinearLayout in slot 2 hosts two includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The profile tile fills slot 3 and the location tile slot 4, so mapBindings creates bindings
    // for them instead of plain views.
    sIncludes.setIncludes(2, new String[]{"profile_list_tile_item_layout", "location_list_tile_item_layout"},
        new int[]{3, 4},
        new int[]{R.layout.profile_list_tile_item_layout, R.layout.location_list_tile_item_layout});
    sViewsWithIds.put(R.id.divider_1, 5);
    sViewsWithIds.put(R.id.container, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView2;

  public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local field slots, matching the cases in onFieldChange: 0 location tile, 1 empty-state
    // LiveData, 2 refreshing LiveData, 3 profile tile.
    super(bindingComponent, root, 4
        , (com.sylelor.team.databinding.ProfileListTileItemLayoutBinding) bindings[3]
        , (com.sylelor.team.databinding.LocationListTileItemLayoutBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[0]
        );
    // Registers each included binding as a child, so its pending changes count toward this
    // binding's rebind.
    setContainedBinding(this.profileItem);
    setContainedBinding(this.locationItem);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.scrollView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x20 is set, yet it matches both 0x32 and 0x34 in executeBindings, so a full
        // pass recomputes both values.
        mDirtyFlags = 0x20L;
    }
    // The children keep their own dirty flags, so they are invalidated separately.
    profileItem.invalidateAll();
    locationItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent reports pending while a child is pending, because this binding's executeBindings
    // is what flushes the children.
    if (profileItem.hasPendingBindings()) {
        return true;
    }
    if (locationItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Any other id returns false, so the caller can tell
    // it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((MoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MoreViewModel ViewModel) {
    // The field is written before the bit is set, so the rebind triggered by the bit reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps bits already set by LiveData changes that are still waiting.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The library calls this when an observed object in a local slot changes. Returning true makes
    // it request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLocationItem((com.sylelor.team.databinding.LocationListTileItemLayoutBinding) object, fieldId);
      case 1 :
        return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeProfileItem((com.sylelor.team.databinding.ProfileListTileItemLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLocationItem(LocationListTileItemLayoutBinding LocationItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(LiveData<Boolean> EmptyState, int fieldId) {
    // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, so no
    // rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshing(LiveData<Boolean> Refreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileItem(ProfileListTileItemLayoutBinding ProfileItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the tiles' own LiveData registrations observe through the same owner as this
    // screen.
    profileItem.setLifecycleOwner(lifecycleOwner);
    locationItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean scrollViewVisible = false;
    LiveData viewModelRefreshing = null;
    boolean viewModelRefreshingGetValue = false;
    MoreViewModel viewModel = mViewModel;
    LiveData viewModelEmptyState = null;

    // 0x36 covers every bit either value needs: full invalidation, a new model, empty state or
    // refreshing.
    if ((dirtyFlags & 0x36L) != 0) {
        // Example: a new empty-state value sets 0x2. Since 0x2 & 0x32 is nonzero this block runs,
        // but 0x2 & 0x34 is zero, so the refreshing value is left alone.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                // Moves slot 1's observer onto the model's current LiveData and drops any observer
                // on the previous one. With a null model the slot is just cleared.
                updateLiveDataRegistration(1, viewModelEmptyState);
                // the scroll view is visible while the empty state is off
                scrollViewVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null));
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshingLive();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                // A null model or a null value unboxes to false, so the spinner stops.
                viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
        }
    }
    // Views are touched only under the same masks used to compute their values, so a change to one
    // value never resets the other view.
    if ((dirtyFlags & 0x32L) != 0) {
        BindingAdapters.bindVisible(this.scrollView, scrollViewVisible);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.refreshLayout.setRefreshing(viewModelRefreshingGetValue);
    }
    // The children's pending bindings run in this same pass, after the parent's own views are
    // updated.
    ViewDataBinding.executeBindingsOn(profileItem);
    ViewDataBinding.executeBindingsOn(locationItem);
  }
}
