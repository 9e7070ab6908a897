/*
 * Toggles the account launcher views from three Boolean LiveData in the view model: accounts
 * loading, business login loading and a login error state. Changes mark bits in mDirtyFlags.
 * executeBindings takes those bits, re-reads the affected LiveData, re-registers observers under
 * ids 0 to 2, derives View visibilities and applies them. A null model or null value counts as
 * false through safeUnbox. The retry button depends on two values at once, so its visibility needs
 * an extra branch keyed on bit 0x8000, which is set only while accounts are not loading.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.login.launcher.AccountLauncherViewModel;
import androidx.annotation.Nullable;

public class ActivityAccountLauncherBindingImpl extends ActivityAccountLauncherBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final FrameLayout mboundView0;

  static {
    sIncludes = null;
    // Slots 7 to 11 are views found by id alone; slots 0 to 6 are the root and the tagged views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 7);
    sViewsWithIds.put(R.id.account_list, 8);
    sViewsWithIds.put(R.id.footer_text, 9);
    sViewsWithIds.put(R.id.message_text, 10);
    sViewsWithIds.put(R.id.title_text, 11);
  }
  public ActivityAccountLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAccountLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observer slots, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    this.titleText.setTag(null);
    this.loadingSpinner.setTag(null);
    this.loadingContainer.setTag(null);
    this.retryButton.setTag(null);
    this.progressSpinner.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in every group mask (0x19, 0x1a, 0x1c, 0x1d), so a full invalidation recomputes
      // every visibility.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow updateLiveDataRegistration: 0 is accounts loading, 1 business login loading and 2
    // the login error state.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onErrorChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAccountsLoading, int fieldId) {
    // Only a BR._all notification marks the bit; returning true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusinessLoginLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginErrorState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a change during this pass triggers a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginErrorState = null;
    java.lang.Boolean viewModelLoginErrorStateGet = null;
    boolean viewModelAccountsLoadingGetZ = false;
    // These visibility defaults of 0 equal View.VISIBLE, but each one is overwritten in the same
    // dirty group that later applies it.
    int accountsLoadingGoneVisibility = 0;
    int loadingSpinnerAndroidVisibilityLoadingVisibleGone = 0;
    int loadingContainerVisibility = 0;
    int progressSpinnerVisibility = 0;
    int loginErrorStateGoneVisibility = 0;
    int retryButtonVisibility = 0;
    com.sylelor.team.login.launcher.AccountLauncherViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x1d combines accounts loading, error state, view model and invalidation. Accounts
        // loading feeds the title, card and spinner (0x19) and also the retry button, which
        // additionally depends on the error state (0x4).
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAccountsLoading = null;
            if (viewModel != null) {
                // read viewModel.accountsLoading
                viewModelAccountsLoading = viewModel.getAccountsLoading();
            }
            updateLiveDataRegistration(0, viewModelAccountsLoading);
            // read viewModel.accountsLoading.getValue().booleanValue()
            viewModelAccountsLoadingGetZ = ViewDataBinding.safeUnbox(viewModelAccountsLoading != null ? viewModelAccountsLoading.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelAccountsLoadingGetZ) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x8000 records that accounts are not loading, the only case where the retry
            // button needs the error state; 0x10000 marks the opposite.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModelAccountsLoadingGetZ) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // While loading, the title and card are hidden and the spinner is shown; when not
                // loading, the reverse applies.
                accountsLoadingGoneVisibility = viewModelAccountsLoadingGetZ ? android.view.View.GONE : android.view.View.VISIBLE;
                loadingSpinnerAndroidVisibilityLoadingVisibleGone = viewModelAccountsLoadingGetZ ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusinessLoginLoading = null;
            if (viewModel != null) {
                // read viewModel.businessLoginLoading
                viewModelBusinessLoginLoading = viewModel.getBusinessLoginLoading();
            }
            updateLiveDataRegistration(1, viewModelBusinessLoginLoading);
            // read viewModel.businessLoginLoading.getValue().booleanValue()
            boolean viewModelBusinessLoginLoadingGetZ = ViewDataBinding.safeUnbox(viewModelBusinessLoginLoading != null ? viewModelBusinessLoginLoading.getValue() : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelBusinessLoginLoadingGetZ) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The loading container is shown only while business login is loading; null counts as
            // not loading.
            loadingContainerVisibility = viewModelBusinessLoginLoadingGetZ ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.loginErrorState
                viewModelLoginErrorState = viewModel.getMasterLogoutState();
            }
            updateLiveDataRegistration(2, viewModelLoginErrorState);
            if (viewModelLoginErrorState != null) {
                // read viewModel.loginErrorState.getValue()
                viewModelLoginErrorStateGet = viewModelLoginErrorState.getValue();
            }
            // read viewModel.loginErrorState.getValue().booleanValue()
            boolean viewModelLoginErrorStateGetZ = ViewDataBinding.safeUnbox(viewModelLoginErrorStateGet);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModelLoginErrorStateGetZ) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelLoginErrorStateGetZ) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The progress spinner shows only while the error state is true.
            progressSpinnerVisibility = viewModelLoginErrorStateGetZ ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    // Runs whenever accounts are not loading, even if only accounts loading changed, so the error
    // state is fetched here too and its observer is kept on the current LiveData.
    if ((dirtyFlags & 0x8000L) != 0) {

          if (viewModel != null) {
            // read viewModel.loginErrorState
            viewModelLoginErrorState = viewModel.getMasterLogoutState();
          }
          updateLiveDataRegistration(2, viewModelLoginErrorState);


          if (viewModelLoginErrorState != null) {
            // read viewModel.loginErrorState.getValue()
            viewModelLoginErrorStateGet = viewModelLoginErrorState.getValue();
          }


        // read viewModel.loginErrorState.getValue().booleanValue()
        boolean viewModelLoginErrorStateGetZ = ViewDataBinding.safeUnbox(viewModelLoginErrorStateGet);
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelLoginErrorStateGetZ) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModelLoginErrorStateGetZ) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // For example, with accounts not loading and the error state true, this gives GONE and the
        // retry button hides; with the error state false or null it becomes VISIBLE.
        loginErrorStateGoneVisibility = ((viewModelLoginErrorStateGetZ) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Accounts loading always hides retry; otherwise the error-state result from the 0x8000 block
    // decides.
    if ((dirtyFlags & 0x1dL) != 0) {
      if(viewModelAccountsLoadingGetZ) {
          retryButtonVisibility = android.view.View.GONE;
      }
      else {
          retryButtonVisibility = loginErrorStateGoneVisibility;
      }
    }
    // 0x19 excludes the error state, so a change to that value alone leaves the title, spinner and
    // card untouched.
    if ((dirtyFlags & 0x19L) != 0) {
      this.titleText.setVisibility(accountsLoadingGoneVisibility);
      this.loadingSpinner.setVisibility(loadingSpinnerAndroidVisibilityLoadingVisibleGone);
      this.cardView.setVisibility(accountsLoadingGoneVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.loadingContainer.setVisibility(loadingContainerVisibility);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      this.retryButton.setVisibility(retryButtonVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.progressSpinner.setVisibility(progressSpinnerVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only viewModel is accepted; other ids return false without changing anything.
    if (BR.viewModel == variableId) {
      setViewModel((AccountLauncherViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(AccountLauncherViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 lies in every group mask, so the next pass re-reads all three LiveData from the new
      // model and re-registers their observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.accountsLoading
      flag 1 (0x2L): viewModel.businessLoginLoading
      flag 2 (0x4L): viewModel.loginErrorState
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 15 (0x8000L): !safeUnbox(viewModel.accountsLoading.getValue())
      flag 16 (0x10000L): safeUnbox(viewModel.accountsLoading.getValue())
    flag mapping end*/
}
