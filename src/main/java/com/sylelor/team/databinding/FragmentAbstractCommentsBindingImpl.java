/*
 * Binds the comments layout to a view model exposing six Boolean LiveData values: deleted, empty,
 * sending enabled, refreshing, force refresh, and one read through getItemsLiveData. Each value
 * sits in an observer slot from 0 to 5. A change sets that slot's dirty bit in onFieldChange, and
 * the rebind pass executeBindings rereads only the affected values and runs only the matching
 * setters. setViewModel sets bit 0x40 and invalidateAll sets 0x80, and each forces every value to
 * be reread; 0x80 also runs one-time setup. An included empty-state binding is invalidated, given
 * the lifecycle owner and executed alongside this one.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class FragmentAbstractCommentsBindingImpl extends FragmentAbstractCommentsBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Position 3 is a FrameLayout that includes another layout, given by a numeric id; its binding
    // lands at position 7 and is held as mboundView31.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        3,
        new String[] {"empty_items_large_layout"},
        new int[] {7},
        new int[] {2131558694});
    // Positions 8 and 9 are found by view id, while positions 0 to 6 are found by layout tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.empty_container, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView3;
  @NonNull
  private final com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding mboundView31;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

  public FragmentAbstractCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAbstractCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The six local fields match the six LiveData slots dispatched in onFieldChange.
    super(bindingComponent, root, 6
        , (com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        );
    this.commentInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding) bindings[7];
    setContainedBinding(this.mboundView31);
    this.commentsList.setTag(null);
    this.sendButton.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Source ID 1 is the value passed back to _internalCallbackOnRefresh when the user pulls to refresh.
    mCallback1 = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 lies in every section mask except the 0x200 test, and the refreshing block sets that
      // bit itself, so a full pass follows. 0x80 also opens the one-time setup block.
      mDirtyFlags = 0x80L;
    }
    // The included binding is invalidated too, so its own state is reapplied when
    // executeBindingsOn runs it at the end of this pass.
    mboundView31.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.sylelor.team.logbook.comment.AbstractCommentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sylelor.team.logbook.comment.AbstractCommentsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 opens each LiveData section, directly or, for loading, through the refreshing block.
      // Replacing the model therefore rereads all six values and points each observer slot at the
      // new model's LiveData.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding observe its LiveData under the same owner as
    // this binding.
    mboundView31.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Slot-to-bit map: slot 0 is loading 0x1, slot 1 is deleted 0x2, slot 2 is empty 0x4, slot 3 is
   * sending enabled 0x8, slot 4 is refreshing 0x10 and slot 5 is force refresh 0x20. An unknown
   * slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int BR) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, BR);
      case 1 :
        return onChangeViewModelDeleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, BR);
      case 2 :
        return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, BR);
      case 3 :
        return onChangeViewModelSendingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, BR);
      case 4 :
        return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, BR);
      case 5 :
        return onChangeViewModelForceRefresh((androidx.lifecycle.LiveData<java.lang.Boolean>) object, BR);
    }
    return false;
  }
  /**
   * A LiveData change is reported with BR._all, and only then is the bit set and true returned so
   * that a rebind follows. Any other property id is ignored.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int BR) {
    if (BR == com.sylelor.team.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeleted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeleted, int BR) {
    if (BR == com.sylelor.team.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int BR) {
    if (BR == com.sylelor.team.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendingEnabled, int BR) {
    if (BR == com.sylelor.team.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int BR) {
    if (BR == com.sylelor.team.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 feeds only the swipeRefresh refreshing state set near the end of executeBindings.
   */
  private boolean onChangeViewModelForceRefresh(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelForceRefresh, int BR) {
    if (BR == com.sylelor.team.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means changes made during the pass set new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sylelor.team.logbook.comment.AbstractCommentsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    boolean viewModelDeletedBoolean0 = false;
    boolean viewModelRefreshingBoolean0 = false;
    boolean viewModelNotRefreshing = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSendingEnabledViewInt2131099737View2131099877 = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendingEnabled = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeleted = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelForceRefresh = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
    boolean viewModelLoadingBoolean0 = false;
    java.lang.Boolean viewModelEmptyGetValue = null;
    boolean viewModelForceRefreshBoolean0 = false;
    boolean commentsListInvisible = false;
    java.lang.Boolean viewModelSendingEnabledGetValue = null;
    java.lang.Boolean viewModelForceRefreshGetValue = null;
    java.lang.Boolean viewModelDeletedGetValue = null;
    boolean viewModelSendingEnabledBoolean = false;
    java.lang.Boolean viewModelLoadingGetValue = null;
    java.lang.Boolean viewModelRefreshingGetValue = null;

    if ((dirtyFlags & 0xffL) != 0) {

        // Deleted is reread on its own bit 0x2, on a new model 0x40 or on a full pass 0x80.
        // Re-registering slot 1 keeps later changes flowing through onFieldChange case 1.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleted
                    viewModelDeleted = viewModel.getDeletedLiveData();
                }
                updateLiveDataRegistration(1, viewModelDeleted);

                if (viewModelDeleted != null) {
                    viewModelDeletedGetValue = viewModelDeleted.getValue();
                }

                // A null model, LiveData or value unboxes to false, which keeps pull-to-refresh
                // enabled.
                viewModelDeletedBoolean0 = safeUnbox(viewModelDeletedGetValue);
        }
        // The empty value stays boxed and reaches the included binding's setVisible unchanged,
        // null included.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmptyLiveData();
                }
                updateLiveDataRegistration(2, viewModelEmpty);

                if (viewModelEmpty != null) {
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendingEnabled
                    viewModelSendingEnabled = viewModel.getEnabledLiveData();
                }
                updateLiveDataRegistration(3, viewModelSendingEnabled);

                if (viewModelSendingEnabled != null) {
                    viewModelSendingEnabledGetValue = viewModelSendingEnabled.getValue();
                }

                // A null sending-enabled value unboxes to false and selects the second color
                // resource.
                viewModelSendingEnabledBoolean = safeUnbox(viewModelSendingEnabledGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelSendingEnabledBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // send button tint depends on whether sending is enabled
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendingEnabledViewInt2131099737View2131099877 = getColorFromResource(this.sendButton, viewModelSendingEnabledBoolean ? 2131099737 : 2131099877);
        }
        // Mask 0xd1 includes loading's bit 0x1 because the list's invisibility depends on both
        // refreshing and loading.
        if ((dirtyFlags & 0xd1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshingLiveData();
                }
                updateLiveDataRegistration(4, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }

                viewModelRefreshingBoolean0 = safeUnbox(viewModelRefreshingGetValue);
                viewModelNotRefreshing = !viewModelRefreshingBoolean0;
                // Not refreshing sets 0x200, the only bit that opens the loading block below;
                // refreshing sets 0x100 instead.
                if((dirtyFlags & 0xd1L) != 0) {
                        if(!viewModelRefreshingBoolean0) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.forceRefresh
                    viewModelForceRefresh = viewModel.getForceRefreshLiveData();
                }
                updateLiveDataRegistration(5, viewModelForceRefresh);

                if (viewModelForceRefresh != null) {
                    viewModelForceRefreshGetValue = viewModelForceRefresh.getValue();
                }

                viewModelForceRefreshBoolean0 = safeUnbox(viewModelForceRefreshGetValue);
        }
    }
    // loading is only read while not refreshing
    if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getItemsLiveData();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // The stored flag is the negation of the value, so a null or false value gives
                // true.
                viewModelLoadingBoolean0 = !safeUnbox(viewModelLoadingGetValue);
    }
    // Worked cases: not refreshing with a false or null loading value gives commentsListInvisible
    // true; not refreshing with true gives false; while refreshing, it stays false.
    if ((dirtyFlags & 0xd1L) != 0 && viewModelNotRefreshing) {
        commentsListInvisible = viewModelLoadingBoolean0;
    }

    // Runs only when 0x80 is set. It fixes the input's max count at 250, fills the empty-state
    // icon and texts from numeric resource ids, and attaches mCallback1 as the pull-to-refresh
    // listener.
    if ((dirtyFlags & 0x80L) != 0) {
        this.commentInput.setMaxCount(250);
        this.mboundView31.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231470));
        this.mboundView31.setSecondaryText(getRoot().getResources().getString(2132019268));
        this.mboundView31.setPrimaryText(getRoot().getResources().getString(2132017440));
        this.swipeRefresh.setOnRefreshListener(mCallback1);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // Mask 0xd0 is the refreshing mask without loading's bit, since the progress bar depends
        // only on refreshing.
        com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView1, viewModelRefreshingBoolean0);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.mboundView31.setVisible(viewModelEmptyGetValue);
    }
    if ((dirtyFlags & 0xd1L) != 0) {
        com.sylelor.team.binding.BindingAdapters.bindInvisible(this.commentsList, commentsListInvisible);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // The tint is applied only on API 21 and later; older devices keep whatever tint the
        // button already has.
        if (getBuildSdkInt() >= 21) {
            this.sendButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelSendingEnabledViewInt2131099737View2131099877));
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // A deleted value of true disables pull-to-refresh.
        this.swipeRefresh.setEnabled(!viewModelDeletedBoolean0);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        com.sylelor.team.binding.BindingAdapters.bindRefreshing(this.swipeRefresh, viewModelForceRefreshBoolean0);
    }
    // The included binding runs its own pending bindings last, after setVisible and the other
    // setters above have reached it.
    executeBindingsOn(mboundView31);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // Called through mCallback1 when the user pulls swipeRefresh. With no model set, nothing
    // happens, and sourceId is not checked because this is the only callback.
    com.sylelor.team.logbook.comment.AbstractCommentsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.refresh();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
