/*
 * Drives the availability-requests screen from its MyAvailabilityRequestsViewModel. Six LiveData
 * values are observed in local field slots 0 to 5, and each change sets one bit in mDirtyFlags.
 * executeBindings recomputes only the values whose bits are set, then applies them to the list, an
 * included empty-items layout, a progress bar, two text views, two buttons and the refresh
 * spinner. Bit 0x40 marks a new view model and 0x80 a full invalidation, and both match every
 * mask. The binding is also the swipe-refresh listener and routes each refresh gesture to the view
 * model's fetch call.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.requests.availability.MyAvailabilityRequestsViewModel;
import com.sylelor.team.BR;

public class FragmentMyAvailabilityRequestsBindingImpl extends FragmentMyAvailabilityRequestsBinding implements OnRefreshListener.Listener {

  /**
   * Seventeen binding slots. The view in slot 2 hosts the included empty-items layout, which fills
   * slot 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // This is the only include, so mboundView2 is the one child binding that invalidation,
    // lifecycle and rebind calls are forwarded to.
    sIncludes.setIncludes(2, new String[]{"empty_items_layout"},
        new int[]{9},
        new int[]{R.layout.empty_items_layout});
    sViewsWithIds.put(R.id.calendar, 10);
    sViewsWithIds.put(R.id.filterLayout, 11);
    sViewsWithIds.put(R.id.todayButton, 12);
    sViewsWithIds.put(R.id.prev_month_button, 13);
    sViewsWithIds.put(R.id.next_month_button, 14);
    sViewsWithIds.put(R.id.list_toggle_button, 15);
    sViewsWithIds.put(R.id.header_layout, 16);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  @Nullable
  private final EmptyItemsLayoutBinding mboundView2;

  @NonNull
  private final ProgressBar mboundView4;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView8;

  /**
   * Built after the views exist, and attached to the refresh layout only when bit 0x80 is dirty.
   */
  @Nullable
  private final SwipeRefreshLayout.OnRefreshListener mCallback1;

  private long mDirtyFlags = -1L;

  public FragmentMyAvailabilityRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentMyAvailabilityRequestsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Six local field slots, one per observed LiveData. The slot number chooses the dirty bit in
    // onFieldChange.
    super(bindingComponent, root, 6
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[16]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.list.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.sylelor.team.databinding.EmptyItemsLayoutBinding) bindings[9];
    // Registers the include as a child, so its pending state feeds hasPendingBindings and
    // executeBindingsOn flushes it.
    setContainedBinding(mboundView2);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.nextMonthButton.setTag(null);
    this.listToggleButton.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Created once; its source id 1 is passed back to _internalCallbackOnRefresh.
    mCallback1 = new OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 alone matches every mask in executeBindings, including the 0x80-only block for
        // the one-time icon, text and listener setup.
        mDirtyFlags = 0x80L;
    }
    // The include keeps its own flags, so it needs its own invalidation.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent stays pending while the include is, because this binding's executeBindings
    // flushes it.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((MyAvailabilityRequestsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyAvailabilityRequestsViewModel ViewModel) {
    // The field is written before bit 0x40 is set, so the scheduled pass re-reads all six LiveData
    // values from the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1 << n, so slot 0 sets 0x1 and slot 5 sets 0x20. executeBindings registers
    // isEmptyLive in slot 0, getWeekTitleLive in 1, getLoadingStateLive in 2,
    // getSwipeRefreshingStateLive in 3, getMonthTitleLive in 4 and getProgressVisibleLive in 5.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((LiveData) object, fieldId);
      case 1 :
        return onChangeSelectedDate((LiveData) object, fieldId);
      case 2 :
        return onChangeSubtitle((LiveData) object, fieldId);
      case 3 :
        return onChangeHasItems((LiveData) object, fieldId);
      case 4 :
        return onChangeLoadingState((LiveData) object, fieldId);
      case 5 :
        return onChangeRefreshing((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(LiveData Title, int fieldId) {
    // Only fieldId 0, the whole-value change that LiveData reports, sets the bit. Returning true
    // asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedDate(LiveData SelectedDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(LiveData Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHasItems(LiveData HasItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshing(LiveData Refreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include's LiveData registrations observe through the same owner.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared under the lock. A change during the pass sets new bits
        // and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MyAvailabilityRequestsViewModel viewModel = mViewModel;
    boolean viewModelEmptyStateGetValue = false;
    boolean listVisible = false;
    String viewModelSelectedDateGetValue = null;
    boolean viewModelLoadingStateGetValue = false;
    boolean buttonsVisible = false;
    String viewModelSubtitleGetValue = null;
    boolean viewModelRefreshingGetValue = false;
    LiveData viewModelEmptyState = null;
    LiveData viewModelSelectedDate = null;
    LiveData viewModelLoadingState = null;
    LiveData viewModelButtonsHidden = null;
    LiveData viewModelSubtitle = null;
    LiveData viewModelRefreshing = null;

    // 0xff covers every bit, so this block runs on any dirty pass. Each inner block then checks
    // its own bit together with 0x40 and 0x80.
    if ((dirtyFlags & 0xffL) != 0) {
        // Example: isEmptyLive changes to true, so slot 0 sets 0x1, and 0x1 & 0xc1 is nonzero.
        // listVisible becomes false, the list hides and the include shows, while every other mask
        // misses 0x1 and is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.isEmptyLive();
                }
                updateLiveDataRegistration(0, viewModelEmptyState);
                viewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null);
                // The list and the include always take opposite states. With a null model or value
                // both unbox as false, so the list shows and the include hides.
                listVisible = !viewModelEmptyStateGetValue;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedDate = viewModel.getWeekTitleLive();
                }
                updateLiveDataRegistration(1, viewModelSelectedDate);
                // The string stays null when the LiveData is missing. setText with null leaves the
                // text view empty.
                if (viewModelSelectedDate != null) {
                    viewModelSelectedDateGetValue = (String) viewModelSelectedDate.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingStateLive();
                }
                updateLiveDataRegistration(2, viewModelLoadingState);
                viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelButtonsHidden = viewModel.getSwipeRefreshingStateLive();
                }
                updateLiveDataRegistration(3, viewModelButtonsHidden);
                // Inverted: while this value is true both buttons hide. A null model gives false,
                // so they show.
                buttonsVisible = !ViewDataBinding.safeUnbox(viewModelButtonsHidden != null ? (Boolean) viewModelButtonsHidden.getValue() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getMonthTitleLive();
                }
                updateLiveDataRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getProgressVisibleLive();
                }
                updateLiveDataRegistration(5, viewModelRefreshing);
                viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
        }
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        BindingAdapters.bindVisible(this.list, listVisible);
        this.mboundView2.setVisible(viewModelEmptyStateGetValue);
    }
    // These run only on a full invalidation, not on data changes. The icon and text come from
    // fixed resource ids, and the listener is mCallback1.
    if ((dirtyFlags & 0x80L) != 0) {
        this.mboundView2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231413));
        this.mboundView2.setPrimaryText(getRoot().getResources().getString(2132019201));
        this.refreshLayout.setOnRefreshListener(mCallback1);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // With a null model the bound value is false.
        BindingAdapters.bindVisible(this.mboundView4, viewModelLoadingStateGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, viewModelSelectedDateGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView8, viewModelSubtitleGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // Both buttons share one value, so they always appear and disappear together.
        BindingAdapters.bindVisible(this.nextMonthButton, buttonsVisible);
        BindingAdapters.bindVisible(this.listToggleButton, buttonsVisible);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // Setting false stops a spinner started by a swipe, so the view model's value decides when
        // the refresh indicator ends.
        this.refreshLayout.setRefreshing(viewModelRefreshingGetValue);
    }
    // The include's pending bindings are flushed in the same pass, after the parent's views.
    ViewDataBinding.executeBindingsOn(mboundView2);
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // The model is read at call time, so a refresh after setViewModel(null) does nothing. sourceId
    // goes unused because only one callback is registered.
    MyAvailabilityRequestsViewModel viewModel = mViewModel;
    if (viewModel != null) {
        viewModel.fetchAvailabilityRequests();
    }
  }
}
