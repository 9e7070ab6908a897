/*
 * Binds the check-in details screen to a CheckInDetailsViewModel. Six LiveData slots, a view-model
 * bit and a full-invalidation bit live in mDirtyFlags, and executeBindings reads only the sources
 * whose bits are set. The list, progress bar, swipe layout and the included error-state binding
 * are driven by three LiveData getters. Each getter is registered under two local ids, so one
 * change dirties every view that depends on it. A pull-to-refresh on the swipe layout comes back
 * through _internalCallbackOnRefresh and calls retry on the current view model. Setters only mark
 * bits; views change when requestRebind schedules executeBindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.pms.checkins.details.CheckInDetailsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityCheckinDetailsBindingImpl extends ActivityCheckinDetailsBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0, the root, holds one included layout named
        // error_state_layout, and its binding lands in slot 5. No view is looked up by id, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"error_state_layout"},
            new int[] {5},
            new int[] {2131558698});
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final AppBarLayout mboundView1;
    private final ColoredSwipeRefreshLayout mboundView2;
    private final ProgressBar mboundView4;
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    private final ErrorStateLayoutBinding mbindingRoot;
    /**
     * Bits 0x1 to 0x20 are local fields 0 to 5, 0x40 is the view model and 0x80 is a full
     * invalidation. Bits 0x100 to 0x800 are set only inside executeBindings, to steer which
     * dependent values are read. Starting at -1L marks everything until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckinDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCheckinDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of LiveData registration slots, so it has to cover every id
        // passed to updateLiveDataRegistration, 0 through 5.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.recyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mbindingRoot = (ErrorStateLayoutBinding) bindings[5];
        // Links the included error-state binding to this one as its container. Invalidation,
        // pending checks and the lifecycle owner are still forwarded by hand below.
        setContainedBinding(this.mbindingRoot);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ColoredSwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The id 1 is handed back as sourceId in _internalCallbackOnRefresh; this screen has a
        // single callback.
        mCallback1 = new OnRefreshListener(this, 1);
        // Schedules the first full bind; no view changes until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is inside every mask that executeBindings
                // checks, so it alone forces every view to be rebound, including the fixed icon,
                // the texts and the refresh listener.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mbindingRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error-state binding also counts, because executeBindings
        // ends by running it.
        if (mbindingRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData observers use the same lifecycle
        // owner.
        mbindingRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so this mapping must match
        // executeBindings. Slots 0 and 4 both hold getCheckInLoadingLive, 1 and 5 hold
        // getTemplateLoadingLive, and 2 and 3 hold getErrorDismissedLive. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelForceRefresh((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSaving((MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsRecyclerViewEnabled((MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsSwipeRefreshLayoutEnabled((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsErrorStateEnabled((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. The matching dirty bit is set under the lock, and
     * returning true makes the base class request a rebind. Any other fieldId is ignored. The five
     * handlers below follow the same pattern for bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelRefreshing(LiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceRefresh(LiveData ViewModelForceRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(MediatorLiveData ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecyclerViewEnabled(MediatorLiveData ViewModelIsRecyclerViewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwipeRefreshLayoutEnabled(LiveData ViewModelIsSwipeRefreshLayoutEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorStateEnabled(LiveData ViewModelIsErrorStateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CheckInDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckInDetailsViewModel ViewModel) {
        // The view model is stored before its bit is set, so the scheduled pass reads the new one.
        // With a null view model, every LiveData read below falls back to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners observing this binding that its view-model property changed.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CheckInDetailsViewModel viewModel = mViewModel;
        boolean refreshingValue;
        boolean notRefreshing;
        boolean savingValue;
        boolean swipeRefreshEnabled;
        boolean forceRefreshValue;
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xcb covers invalidation, the view model and slots 0, 1 and 3, which are the inputs
            // to the list's visibility. If check-in loading (slot 0) is false, 0x200 is set and
            // the template-loading value is read below. If it is true, 0x100 is set and that read
            // is skipped.
            long refreshingFlags = dirtyFlags & 0xcbL;
            if (refreshingFlags != 0L) {
                LiveData viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getCheckInLoadingLive();
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(0, viewModelRefreshing);
                // safeUnbox turns a null value or a missing LiveData into false, so the progress
                // bar stays hidden until a true arrives.
                refreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
                notRefreshing = !refreshingValue;
                if (refreshingFlags != 0L) {
                    if (!refreshingValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                refreshingValue = false;
                notRefreshing = false;
            }
            // 0xc4 covers slot 2 plus the view-model and invalidation bits; this value drives the
            // error-state details.
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData viewModelSaving;
                if (viewModel != null) {
                    viewModelSaving = viewModel.getErrorDismissedLive();
                } else {
                    viewModelSaving = null;
                }
                updateLiveDataRegistration(2, viewModelSaving);
                savingValue = ViewDataBinding.safeUnbox(viewModelSaving != null ? (Boolean) viewModelSaving.getValue() : null);
            } else {
                savingValue = false;
            }
            // Slot 4 registers getCheckInLoadingLive again so its changes also set 0x10. Swipe is
            // enabled while check-in loading is false or null; for example, a value of true gives
            // enabled false.
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getCheckInLoadingLive();
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(4, viewModelRefreshing);
                swipeRefreshEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null));
            } else {
                swipeRefreshEnabled = false;
            }
            // Slot 5 holds getTemplateLoadingLive, which drives the swipe layout's refreshing
            // spinner.
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelForceRefresh;
                if (viewModel != null) {
                    viewModelForceRefresh = viewModel.getTemplateLoadingLive();
                } else {
                    viewModelForceRefresh = null;
                }
                updateLiveDataRegistration(5, viewModelForceRefresh);
                forceRefreshValue = ViewDataBinding.safeUnbox(viewModelForceRefresh != null ? (Boolean) viewModelForceRefresh.getValue() : null);
            } else {
                forceRefreshValue = false;
            }
        } else {
            savingValue = false;
            swipeRefreshEnabled = false;
            forceRefreshValue = false;
            refreshingValue = false;
            notRefreshing = false;
        }
        boolean notForceRefresh;
        // Reached only when check-in loading was false (0x200). Slot 1 then registers
        // getTemplateLoadingLive, and notForceRefresh becomes its negation.
        if ((dirtyFlags & 0x200L) != 0L) {
            LiveData viewModelForceRefresh;
            if (viewModel != null) {
                viewModelForceRefresh = viewModel.getTemplateLoadingLive();
            } else {
                viewModelForceRefresh = null;
            }
            updateLiveDataRegistration(1, viewModelForceRefresh);
            notForceRefresh = !ViewDataBinding.safeUnbox(viewModelForceRefresh != null ? (Boolean) viewModelForceRefresh.getValue() : null);
        } else {
            notForceRefresh = false;
        }
        long refreshingFlags = dirtyFlags & 0xcbL;
        if (refreshingFlags != 0L) {
            // If check-in loading is true the list is hidden anyway, so notForceRefresh is forced
            // false. 0x800 is set only when both loading values are false, and that is the only
            // path that reads getErrorDismissedLive into notSaving below.
            if (!notRefreshing) {
                notForceRefresh = false;
            }
            if (refreshingFlags != 0L) {
                if (notForceRefresh) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            notForceRefresh = false;
        }
        boolean notSaving;
        // Slot 3 registers getErrorDismissedLive a second time, and only once both loading flags
        // are false.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData viewModelSaving;
            if (viewModel != null) {
                viewModelSaving = viewModel.getErrorDismissedLive();
            } else {
                viewModelSaving = null;
            }
            updateLiveDataRegistration(3, viewModelSaving);
            notSaving = !ViewDataBinding.safeUnbox(viewModelSaving != null ? (Boolean) viewModelSaving.getValue() : null);
        } else {
            notSaving = false;
        }
        // the list is visible only while not refreshing, not force-refreshing and not saving
        long recyclerViewFlags = 0xcbL & dirtyFlags;
        // Worked case: check-in loading false and template loading false give 0x200, then
        // notForceRefresh true, then 0x800. If error-dismissed is then true, notSaving is false
        // and the list is hidden. A true at any earlier step also leaves notSaving false.
        if (recyclerViewFlags == 0L || !notForceRefresh) {
            notSaving = false;
        }
        if (recyclerViewFlags != 0L) {
            BindingAdapters.bindVisible(this.recyclerView, notSaving);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // The included layout's details are shown while getErrorDismissedLive is true.
            this.mbindingRoot.setShowDetails(savingValue);
        }
        // Work that never depends on LiveData runs only on a full invalidation: the error state's
        // fixed icon, title and message, and the pull-to-refresh listener.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.mbindingRoot.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mbindingRoot.setTitle(getRoot().getResources().getString(2132020141));
            this.mbindingRoot.setMessage(getRoot().getResources().getString(2132019619));
            this.mboundView2.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.mboundView2.setEnabled(swipeRefreshEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            BindingAdapters.bindRefreshing(this.mboundView2, forceRefreshValue);
        }
        // 0xc1 means the progress bar follows slot 0 only, and it is visible exactly while
        // check-in loading is true.
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdapters.bindVisible(this.mboundView4, refreshingValue);
        }
        // Runs the included error-state binding's pending updates, including the values set just
        // above, in the same pass.
        executeBindingsOn(mbindingRoot);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        CheckInDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked. When there is no view model, the refresh gesture calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.retry();
        }
    }
}
