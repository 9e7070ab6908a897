/*
 * Binds the notification hub screen to a NotificationsHubViewModel. Four of the view model's
 * LiveData<Boolean> getters are observed through six slots, with the full-refresh and loading
 * states each held under two. They drive the visibility of the button, status text, list and
 * progress bar, whether the button and the swipe layout are enabled, and the included error
 * layout. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks they hit. Bits 0x1 to 0x20 stand for the six slots, 0x40 for the view model, 0x80
 * for full invalidation, and bits from 0x100 up record which branch each derived boolean took.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.notification.NotificationsHubViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityNotificationHubBindingImpl extends ActivityNotificationHubBinding  {

    /**
     * Slot 7 holds the binding of an included error_state_layout whose root sits under the view at
     * slot 0; 8 is the total slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"error_state_layout"}, new int[] {7}, new int[] {2131558698});
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout rootLayout;
    /**
     * Child binding with its own dirty state, so invalidation, pending checks, lifecycle owner and
     * execution are forwarded to it explicitly.
     */
    private final ErrorStateLayoutBinding errorStateLayout;
    private final LinearLayout contentLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    // data holder class variables
    private long dirtyFlags = -1L;

    public ActivityNotificationHubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationHubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots used by onFieldChange and updateLiveDataRegistration;
        // slots 4, 3 and 2 become the base class's button, list and swipe layout.
        super(bindingComponent, root, 6
            , (MaterialButton) bindings[4]
            , (RecyclerView) bindings[3]
            , (ColoredSwipeRefreshLayout) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorStateLayout = (ErrorStateLayoutBinding) bindings[7];
        setContainedBinding(this.errorStateLayout);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it touches errorStateLayout and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested in executeBindings, so the next pass updates every
                // view and also sets the error layout's fixed icon and title.
                dirtyFlags = 0x80L;
        }
        errorStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, since its bindings run inside this
        // binding's executeBindings.
        if (errorStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false, telling the caller this layout does
        // not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationsHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NotificationsHubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask tested in executeBindings, so a new view model re-reads each
            // getter and re-registers each slot; a null view model makes each raw state read as
            // false, so loading false gives notLoading true.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; slots 0 to 5 map to
        // bits 0x1 to 0x20, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelLiveData0((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onViewModelLiveData1((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onViewModelLiveData2((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onViewModelLiveData3((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onViewModelLiveData4((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onViewModelLiveData5((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the empty state. Only fieldId 0 sets the bit and returns true; any other fieldId
     * returns false with no bit added, and each handler below follows the same rule.
     */
    private boolean onViewModelLiveData0(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the full-refresh state read for the progress bar.
     */
    private boolean onViewModelLiveData1(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the loading state read for the button's enabled flag.
     */
    private boolean onViewModelLiveData2(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the load-error state.
     */
    private boolean onViewModelLiveData3(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the full-refresh state read for the swipe layout's enabled flag and for the
     * visibility rules.
     */
    private boolean onViewModelLiveData4(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the loading state read for the swipe spinner.
     */
    private boolean onViewModelLiveData5(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationsHubViewModel viewModel = mViewModel;
        boolean notEmpty;
        LiveData viewModelIsErrorVisible;
        Boolean viewModelIsErrorVisibleValue;
        boolean errorVisible;
        Boolean viewModelIsFullRefreshVisibleValue;
        boolean notFullRefresh;
        boolean loading;
        boolean fullRefreshVisible;
        LiveData viewModelIsFullRefreshVisible;
        boolean notLoading;
        boolean empty;
        boolean refreshEnabled;
        // 0xff covers the six slots, the view model and full invalidation; if none is set, every
        // derived value starts false.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xd9 means the empty state, load error, slot-4 full-refresh state, view model or
            // full invalidation changed, which are the inputs of the visibility rules below.
            long emptyFlags = dirtyFlags & 0xd9L;
            if (emptyFlags != 0L) {
                LiveData viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getEmptyState();
                } else {
                    viewModelIsEmpty = null;
                }
                // Registering under slot 0 ties later changes of this LiveData to bit 0x1 through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                empty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
                if (emptyFlags != 0L) {
                    // 0x200 or 0x100 records whether the list is empty; 0x200 later triggers a
                    // re-read of the full-refresh state.
                    dirtyFlags |= empty ? 0x200L : 0x100L;
                }
                notEmpty = ViewDataBinding.safeUnbox(!empty);
                if ((dirtyFlags & 0xd9L) != 0L) {
                    // 0x800 (not empty) also triggers that re-read, since content visibility needs
                    // refreshEnabled.
                    dirtyFlags |= notEmpty ? 0x800L : 0x400L;
                }
            } else {
                notEmpty = false;
                empty = false;
            }
            // 0xc2: slot 1 is read only to drive the progress bar at the end.
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData viewModelIsFullRefreshVisibleForProgress;
                if (viewModel != null) {
                    viewModelIsFullRefreshVisibleForProgress = viewModel.getFullRefreshState();
                } else {
                    viewModelIsFullRefreshVisibleForProgress = null;
                }
                updateLiveDataRegistration(1, viewModelIsFullRefreshVisibleForProgress);
                fullRefreshVisible = ViewDataBinding.safeUnbox(viewModelIsFullRefreshVisibleForProgress != null ? (Boolean) viewModelIsFullRefreshVisibleForProgress.getValue() : null);
            } else {
                fullRefreshVisible = false;
            }
            long loadingFlags = dirtyFlags & 0xd4L;
            if (loadingFlags != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingState();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null));
                if (loadingFlags != 0L) {
                    // 0x2000 (not loading) later forces refreshEnabled to be recomputed, because
                    // the button needs both not loading and no full refresh.
                    dirtyFlags |= notLoading ? 0x2000L : 0x1000L;
                }
            } else {
                notLoading = false;
            }
            long errorFlags = dirtyFlags & 0xd8L;
            if (errorFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsErrorVisible = viewModel.getLoadError();
                } else {
                    viewModelIsErrorVisible = null;
                }
                updateLiveDataRegistration(3, viewModelIsErrorVisible);
                if (viewModelIsErrorVisible != null) {
                    viewModelIsErrorVisibleValue = (Boolean) viewModelIsErrorVisible.getValue();
                } else {
                    viewModelIsErrorVisibleValue = null;
                }
                errorVisible = ViewDataBinding.safeUnbox(viewModelIsErrorVisibleValue);
                if (errorFlags != 0L) {
                    // 0x8000 (error shown) likewise forces refreshEnabled, which gates
                    // showErrorDetails.
                    dirtyFlags |= errorVisible ? 0x8000L : 0x4000L;
                }
            } else {
                viewModelIsErrorVisible = null;
                viewModelIsErrorVisibleValue = null;
                errorVisible = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                if (viewModel != null) {
                    viewModelIsFullRefreshVisible = viewModel.getFullRefreshState();
                } else {
                    viewModelIsFullRefreshVisible = null;
                }
                updateLiveDataRegistration(4, viewModelIsFullRefreshVisible);
                if (viewModelIsFullRefreshVisible != null) {
                    viewModelIsFullRefreshVisibleValue = (Boolean) viewModelIsFullRefreshVisible.getValue();
                } else {
                    viewModelIsFullRefreshVisibleValue = null;
                }
                notFullRefresh = !ViewDataBinding.safeUnbox(viewModelIsFullRefreshVisibleValue);
                // True when no full refresh is showing; it feeds the swipe layout, the button and
                // content visibility.
                refreshEnabled = ViewDataBinding.safeUnbox(notFullRefresh);
            } else {
                viewModelIsFullRefreshVisible = null;
                viewModelIsFullRefreshVisibleValue = null;
                notFullRefresh = false;
                refreshEnabled = false;
            }
            // 0xe0: slot 5 is read only for the swipe spinner.
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelIsLoadingForRefresh;
                if (viewModel != null) {
                    viewModelIsLoadingForRefresh = viewModel.getLoadingState();
                } else {
                    viewModelIsLoadingForRefresh = null;
                }
                updateLiveDataRegistration(5, viewModelIsLoadingForRefresh);
                loading = ViewDataBinding.safeUnbox(viewModelIsLoadingForRefresh != null ? (Boolean) viewModelIsLoadingForRefresh.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            notEmpty = false;
            viewModelIsFullRefreshVisible = null;
            fullRefreshVisible = false;
            empty = false;
            notLoading = false;
            viewModelIsFullRefreshVisibleValue = null;
            loading = false;
            viewModelIsErrorVisible = null;
            viewModelIsErrorVisibleValue = null;
            errorVisible = false;
            notFullRefresh = false;
            refreshEnabled = false;
        }
        // the full refresh state is also needed by the conditional expressions below
        if ((dirtyFlags & 0xaa00L) != 0L) {
            if (viewModel != null) {
                viewModelIsFullRefreshVisible = viewModel.getFullRefreshState();
            }
            updateLiveDataRegistration(4, viewModelIsFullRefreshVisible);
            // If the LiveData is null, the value read earlier for slot 4 is used, and a null value
            // counts as false.
            notFullRefresh = !ViewDataBinding.safeUnbox(viewModelIsFullRefreshVisible != null ? (Boolean) viewModelIsFullRefreshVisible.getValue() : viewModelIsFullRefreshVisibleValue);
            // 0xa800 leaves out the empty bit, because an empty list needs only notFullRefresh for
            // the status text, not refreshEnabled.
            if ((dirtyFlags & 0xa800L) != 0L) {
                refreshEnabled = ViewDataBinding.safeUnbox(notFullRefresh);
            }
        }
        long visibilityFlags = dirtyFlags & 0xd9L;
        boolean showContent;
        if (visibilityFlags != 0L) {
            // from here on notFullRefresh holds "empty and not refreshing"
            if (!empty) {
                notFullRefresh = false;
            }
            // Content may show only when the list has items and no full refresh is showing.
            if (notEmpty) {
                showContent = refreshEnabled;
            } else {
                showContent = false;
            }
            if (visibilityFlags != 0L) {
                // 0x80000 means the status text may show and 0x20000 below means the list and
                // button may show; either one triggers the load-error read next.
                dirtyFlags |= notFullRefresh ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xd9L) != 0L) {
                if (showContent) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            showContent = false;
            notFullRefresh = false;
        }
        long buttonFlags = dirtyFlags & 0xd4L;
        // && binds before ?:, so the button is enabled only when its flags changed, nothing is
        // loading and no full refresh is showing.
        boolean buttonEnabled = buttonFlags != 0L && notLoading ? refreshEnabled : false;
        long errorStateFlags = dirtyFlags & 0xd8L;
        // Error details show only when an error is reported and no full refresh is showing.
        boolean showErrorDetails = errorStateFlags != 0L && errorVisible ? refreshEnabled : false;
        boolean statusVisible;
        boolean contentVisible;
        // 0xa0000 combines the two may-show bits; both rules also require no load error.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            if (viewModel != null) {
                viewModelIsErrorVisible = viewModel.getLoadError();
            }
            updateLiveDataRegistration(3, viewModelIsErrorVisible);
            statusVisible = !ViewDataBinding.safeUnbox(viewModelIsErrorVisible != null ? (Boolean) viewModelIsErrorVisible.getValue() : viewModelIsErrorVisibleValue);
            if ((dirtyFlags & 0x20000L) != 0L) {
                contentVisible = ViewDataBinding.safeUnbox(statusVisible);
            } else {
                contentVisible = false;
            }
        } else {
            statusVisible = false;
            contentVisible = false;
        }
        long finalVisibilityFlags = dirtyFlags & 0xd9L;
        // With items, no full refresh and no error, showContent and contentVisible are true and
        // notFullRefresh was cleared, so the button and list show and the status text hides; with
        // an empty list and no full refresh or error, notFullRefresh is true, so only the status
        // text shows.
        if (finalVisibilityFlags != 0L) {
            if (!showContent) {
                contentVisible = false;
            }
            if (!notFullRefresh) {
                statusVisible = false;
            }
        } else {
            statusVisible = false;
            contentVisible = false;
        }

        if (buttonFlags != 0L) {
            this.button.setEnabled(buttonEnabled);
        }
        if (finalVisibilityFlags != 0L) {
            // The button and the list always share one visibility value.
            BindingAdapters.bindVisible(this.button, contentVisible);
            BindingAdapters.bindVisible(this.statusText, statusVisible);
            BindingAdapters.bindVisible(this.recyclerView, contentVisible);
        }
        if (errorStateFlags != 0L) {
            this.errorStateLayout.setShowDetails(showErrorDetails);
        }
        // Only full invalidation sets the error layout's icon and title, since neither depends on
        // the view model.
        if ((dirtyFlags & 0x80L) != 0L) {
                this.errorStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
                this.errorStateLayout.setTitle(getRoot().getResources().getString(2132020141));
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // Visible exactly while a full refresh is showing, the same period during which the
            // swipe layout is disabled below.
            BindingAdapters.bindVisible(this.progressBar, fullRefreshVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.swipeRefreshLayout.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // The spinner follows the loading state from slot 5.
            this.swipeRefreshLayout.setRefreshing(loading);
        }
        // Runs the included layout's pending bindings after its inputs above are set.
        executeBindingsOn(errorStateLayout);
    }
}
