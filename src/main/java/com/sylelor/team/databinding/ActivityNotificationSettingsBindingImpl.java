/*
 * Binds the notification settings screen to an AbstractNotificationSettingsViewModel. Three
 * LiveData<Boolean> sources (refreshing, update status and loading) drive the progress bar, the
 * swipe layout, the list's visibility and the details of the included error layout. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock and updates the views whose masks they hit. A pull on the swipe
 * layout calls back into this binding, which asks the current view model to reload its settings.
 * Bits 0x1, 0x2 and 0x4 stand for the three slots, 0x8 for the view model and 0x10 for full
 * invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.more.notificationsettings.base.AbstractNotificationSettingsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 holds the binding of an included error_state_layout placed under the frame at
        // slot 2, out of 7 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            2, new String[] {"error_state_layout"}, new int[] {6}, new int[] {2131558698});
        sViewsWithIds = new SparseIntArray();
        // The view with this id is mapped to slot 5, which becomes the base class's emptyView.
        sViewsWithIds.put(2131364302, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    private final ErrorStateLayoutBinding errorStateLayout;
    private final ProgressBar progressBar;
    // data holder class variables
    private long dirtyFlags = -1L;

    /**
     * Created once in the constructor and attached to the swipe layout on a full-invalidation
     * pass.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots; slots 3, 1 and 5 become the base class's list, swipe layout and empty
        // view.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (ColoredSwipeRefreshLayout) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.errorStateLayout = (ErrorStateLayoutBinding) bindings[6];
        setContainedBinding(this.errorStateLayout);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        onRefreshListener = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so the next pass updates every
                // view and sets the error layout's fixed content and the refresh listener.
                dirtyFlags = 0x10L;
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
        if (errorStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AbstractNotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AbstractNotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each per-view mask, so a new view model re-reads all three getters; the
            // listener is not reattached because the callback reads mViewModel when it fires.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelLiveData0((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onViewModelLiveData1((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onViewModelLiveData2((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; other fieldIds return false, and the two
     * handlers below follow the same rule.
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
    private boolean onViewModelLiveData1(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelLiveData2(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int arg0) {
        // localize variables for thread safety
        AbstractNotificationSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.forceReloadSettings();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock means changes arriving during this pass set bits for the next
            // one.
            this.dirtyFlags = 0L;
        }
        AbstractNotificationSettingsViewModel viewModel = mViewModel;
        boolean fullRefreshVisible;
        boolean notFullRefreshVisible;
        boolean errorVisible;
        boolean notErrorVisible;
        boolean loading;

        // 0x1f covers every slot, the view model and full invalidation; otherwise all derived
        // values stay false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelIsFullRefreshVisible;
                if (viewModel != null) {
                    viewModelIsFullRefreshVisible = viewModel.isRefreshingLiveData();
                } else {
                    viewModelIsFullRefreshVisible = null;
                }
                updateLiveDataRegistration(0, viewModelIsFullRefreshVisible);
                // A null LiveData or null value reads as false, so with no view model the swipe
                // layout is enabled and the progress bar hidden.
                fullRefreshVisible = ViewDataBinding.safeUnbox(viewModelIsFullRefreshVisible != null ? (Boolean) viewModelIsFullRefreshVisible.getValue() : null);
                notFullRefreshVisible = !fullRefreshVisible;
            } else {
                fullRefreshVisible = false;
                notFullRefreshVisible = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelIsErrorVisible;
                if (viewModel != null) {
                    viewModelIsErrorVisible = viewModel.getUpdateStatusLiveData();
                } else {
                    viewModelIsErrorVisible = null;
                }
                updateLiveDataRegistration(1, viewModelIsErrorVisible);
                errorVisible = ViewDataBinding.safeUnbox(viewModelIsErrorVisible != null ? (Boolean) viewModelIsErrorVisible.getValue() : null);
                notErrorVisible = !errorVisible;
            } else {
                errorVisible = false;
                notErrorVisible = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingLiveData();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            fullRefreshVisible = false;
            errorVisible = false;
            notErrorVisible = false;
            notFullRefreshVisible = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // An update status of true shows the error details and hides the list; false reverses
            // both.
            this.errorStateLayout.setShowDetails(errorVisible);
            BindingAdapters.bindVisible(this.recyclerView, notErrorVisible);
        }
        // Icon, title, message and listener depend on no LiveData, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                this.errorStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
                this.errorStateLayout.setTitle(getRoot().getResources().getString(2132020141));
                this.errorStateLayout.setMessage(getRoot().getResources().getString(2132019619));
                this.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: refreshing true shows the progress bar and disables pulling until it turns
            // false.
            BindingAdapters.bindVisible(this.progressBar, fullRefreshVisible);
            this.swipeRefreshLayout.setEnabled(notFullRefreshVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The spinner follows the loading slot, apart from the refreshing slot.
            this.swipeRefreshLayout.setRefreshing(loading);
        }
        // Runs the included layout's pending bindings after its inputs above are set.
        executeBindingsOn(errorStateLayout);
    }
}
