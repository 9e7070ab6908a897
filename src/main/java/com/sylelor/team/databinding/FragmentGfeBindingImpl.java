/*
 * Binds the GFE document list screen to a GFEViewModel and three extra variables: status picks the
 * empty-items icon, loadingEnabled chooses between the recycler and the empty-items layout, and
 * headerText becomes the empty-items title. The view model's failed, loading and refreshing
 * LiveData drive the error details, progress bar, content frame and swipe refresh state. Setters
 * and LiveData changes only mark dirty bits; executeBindings later takes those bits, recomputes
 * what they touch and updates the views. A pull to refresh comes back through
 * _internalCallbackOnRefresh and calls refresh on whichever view model is set at that moment.
 */
package com.sylelor.team.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.core.model.Status;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.more.mydocuments.gfe.GFEViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

/**
 * Implements OnRefreshListener.Listener so the swipe-to-refresh gesture goes through _internalCallbackOnRefresh
 * to the view model.
 */
public class FragmentGfeBindingImpl extends FragmentGfeBinding implements OnRefreshListener.Listener {
    /**
     * Included empty-items layout inside contentFrame; receives icon, title and visibility.
     */
    private final GfeEmptyItemsLayoutBinding mboundView11;
    /**
     * Included error layout; its details flag follows the failed LiveData.
     */
    private final ErrorStateLayoutBinding mboundView12;
    /**
     * Progress bar shown while loading.
     */
    private final ProgressBar mboundView2;
    /**
     * Not a view: the refresh listener object, attached to swipeRefresh only on a full rebind.
     */
    private final SwipeRefreshLayout.OnRefreshListener mboundView3;
    /**
     * Bits 0x1 to 0x8 are LiveData slots 0 to 3, 0x10 status, 0x20 loadingEnabled, 0x40
     * headerText, 0x80 view model and 0x100 a full rebind; higher bits are added only to the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = -1;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    static {
        // Seven slots; index 2, the content frame, includes the empty-items layout at slot 5 and
        // the error layout at slot 6, and no view is mapped by id alone.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(2,
                new String[]{"gfe_empty_items_layout", "error_state_layout"},
                new int[]{5, 6},
                new int[]{R.layout.gfe_empty_items_layout,
                        R.layout.error_state_layout});
        sViewsWithIds = null;
    }

    public FragmentGfeBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGfeBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        // 4 is the count of local field ids, matching the four LiveData cases in onFieldChange.
        super(component, root, 4
                , (RecyclerView) objs[3]
                , (FrameLayout) objs[2]
                , (ColoredSwipeRefreshLayout) objs[1]
                );
        // Clears the tag mapBindings used to find each view.
        this.recyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) objs[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (GfeEmptyItemsLayoutBinding) objs[5];
        setContainedBinding(mboundView11);
        this.mboundView12 = (ErrorStateLayoutBinding) objs[6];
        setContainedBinding(mboundView12);
        this.mboundView2 = (ProgressBar) objs[4];
        this.mboundView2.setTag(null);
        this.contentFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Listener id 1 is the sourceId later given to _internalCallbackOnRefresh; it is attached to
        // swipeRefresh only on a full rebind.
        this.mboundView3 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which is in every mask that gates a view update, so a plain assignment
            // is enough.
            mDirtyFlags = 256;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding still has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is failed, slots 1 and 2 both hold the loading LiveData (slot 1 is registered when
     * loadingEnabled is true), slot 3 is refreshing; each maps to one bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((LiveData) variable, bindingComponent);
            case 1 :
                return onChangeSecondLiveData((LiveData) variable, bindingComponent);
            case 2 :
                return onChangeThirdLiveData((LiveData) variable, bindingComponent);
            case 3 :
                return onChangeFourthLiveData((LiveData) variable, bindingComponent);
        }
        return false;
    }

    /**
     * Only field id 0 marks the slot dirty; any other id returns false and requests nothing.
     */
    private boolean onChangeFirstLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeThirdLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFourthLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Included layouts get the same owner so their LiveData follows this lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * sourceId is not read; the view model is read at call time, so a pull before setViewModel
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        com.sylelor.team.more.mydocuments.gfe.GFEViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * The variable names differ from the setters: emptyMessage sets headerText, gfeStatus sets
     * status, isEmpty sets loadingEnabled; an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emptyMessage == variableId) {
            setHeaderText((String) variable);
        }
        else if (BR.gfeStatus == variableId) {
            setStatus((Status) variable);
        }
        else if (BR.isEmpty == variableId) {
            setLoadingEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.mydocuments.gfe.GFEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit, notifies property listeners and asks for a
     * rebind; the views change only in the next executeBindings.
     */
    @Override
    public void setHeaderText(String HeaderText) {
        this.headerText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setStatus(Status Status) {
        this.status = Status;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setLoadingEnabled(Boolean LoadingEnabled) {
        this.loadingEnabled = LoadingEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.sylelor.team.more.mydocuments.gfe.GFEViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets changes made during binding queue
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = this.status;
        Boolean loadingEnabled = this.loadingEnabled;
        String headerText = this.headerText;
        GFEViewModel viewModel = this.viewModel;
        // The icon is recomputed only when status or a full rebind is dirty.
        long statusFlags = dirtyFlags & 0x110L;
        Drawable emptyIcon;
        if (statusFlags != 0L) {
            // Any status other than REQUESTED, including null, takes the second icon; 0x4000 or
            // 0x2000 records the branch.
            boolean statusRequested = status == Status.REQUESTED;
            if (statusFlags != 0L) {
                dirtyFlags |= statusRequested ? 16384L : 8192L;
            }
            Context context;
            int iconId;
            if (statusRequested) {
                context = getRoot().getContext();
                iconId = 2131231632;
            } else {
                context = getRoot().getContext();
                iconId = 2131231631;
            }
            emptyIcon = AppCompatResources.getDrawable(context, iconId);
        } else {
            emptyIcon = null;
        }
        boolean isLoadingEnabled;
        boolean notLoadingEnabled;
        // 0x1a7 covers every input of the loadingEnabled-dependent results.
        if ((0x1a7L & dirtyFlags) != 0L) {
            isLoadingEnabled = ViewDataBinding.safeUnbox(loadingEnabled);
            if ((dirtyFlags & 0x1a3L) != 0L) {
                // 0x400 when loadingEnabled is true, 0x200 otherwise; 0x400 later decides whether
                // loading is read for the empty-items layout.
                if (isLoadingEnabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            long loadingEnabledFlags = dirtyFlags & 0x1a4L;
            if (loadingEnabledFlags != 0L) {
                // notLoadingEnabled gates the recycler; 0x1000 records loadingEnabled false so
                // loading is read for the recycler case below.
                notLoadingEnabled = !isLoadingEnabled;
                if (loadingEnabledFlags != 0L) {
                    if (!isLoadingEnabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                notLoadingEnabled = false;
            }
        } else {
            isLoadingEnabled = false;
            notLoadingEnabled = false;
        }
        LiveData viewModelFailed;
        Boolean failedValue;
        boolean failed;
        LiveData viewModelLoading;
        Boolean loadingValue;
        boolean refreshing;
        boolean loading;
        boolean notLoading;
        // Failed, loading and refreshing are fetched and re-registered only when their slot, the
        // view model or a full rebind is dirty; with no view model each is null and unboxes to
        // false.
        if ((dirtyFlags & 0x18dL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                if (viewModel != null) {
                    viewModelFailed = viewModel.getFailed();
                } else {
                    viewModelFailed = null;
                }
                updateLiveDataRegistration(0, viewModelFailed);
                if (viewModelFailed != null) {
                    failedValue = (Boolean) viewModelFailed.getValue();
                } else {
                    failedValue = null;
                }
                failed = ViewDataBinding.safeUnbox(failedValue);
            } else {
                failed = false;
                viewModelFailed = null;
                failedValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    loadingValue = (Boolean) viewModelLoading.getValue();
                } else {
                    loadingValue = null;
                }
                loading = ViewDataBinding.safeUnbox(loadingValue);
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
                viewModelLoading = null;
                loadingValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(3, viewModelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            viewModelLoading = null;
            loadingValue = null;
            viewModelFailed = null;
            refreshing = false;
            failedValue = null;
            failed = false;
            loading = false;
            notLoading = false;
        }
        boolean enabledAndNotLoading;
        // Second stage driven by the bits set above: 0x400 reads loading for the empty-items case,
        // 0x1000 for the recycler case.
        if ((dirtyFlags & 0x1400L) != 0L) {
            if ((dirtyFlags & 0x400L) != 0L) {
                LiveData viewModelLoadingForEmptyItems;
                if (viewModel != null) {
                    viewModelLoadingForEmptyItems = viewModel.getLoading();
                } else {
                    viewModelLoadingForEmptyItems = null;
                }
                // Registers the loading LiveData again in slot 1, so a loading change also sets
                // 0x2, which is part of the empty-items mask 0x1a3.
                updateLiveDataRegistration(1, viewModelLoadingForEmptyItems);
                enabledAndNotLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadingForEmptyItems != null ? (Boolean) viewModelLoadingForEmptyItems.getValue() : null));
            } else {
                enabledAndNotLoading = false;
            }
            if ((0x1000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // Reads loading from slot 2 again, falling back to the value read earlier when no
                // LiveData is at hand.
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : loadingValue);
                notLoading = !loading;
            }
        } else {
            enabledAndNotLoading = false;
        }
        long emptyItemsFlags = dirtyFlags & 0x1a3L;
        if (emptyItemsFlags != 0L) {
            // With loadingEnabled false the empty-items layout is never shown, so the flag is
            // forced false before choosing 0x10000 or 0x8000.
            if (!isLoadingEnabled) {
                enabledAndNotLoading = false;
            }
            if (emptyItemsFlags != 0L) {
                if (enabledAndNotLoading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            enabledAndNotLoading = false;
        }
        long recyclerFlags = dirtyFlags & 0x1a4L;
        // Visible only when loadingEnabled and loading are both false; example: false and false
        // give notLoadingEnabled true, so the result is notLoading, which is true.
        boolean recyclerVisible = recyclerFlags != 0L && notLoadingEnabled ? notLoading : false;
        boolean notFailed;
        // Failed is read again only in the 0x10000 case, when the empty-items layout could be
        // shown.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                viewModelFailed = viewModel.getFailed();
            }
            updateLiveDataRegistration(0, viewModelFailed);
            notFailed = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelFailed != null ? (Boolean) viewModelFailed.getValue() : failedValue));
        } else {
            notFailed = false;
        }
        long emptyItemsVisibleFlags = dirtyFlags & 0x1a3L;
        // Example: loadingEnabled true, loading false, failed false gives enabledAndNotLoading
        // true and notFailed true, so it shows; flipping any one hides it. It needs loadingEnabled
        // true and the recycler needs it false, so they never both come out true in one pass.
        boolean emptyItemsVisible = emptyItemsVisibleFlags != 0L && enabledAndNotLoading ? notFailed : false;
        if (recyclerFlags != 0L) {
            BindingAdapters.bindVisible(this.recyclerView, recyclerVisible);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.mboundView11.setIcon(emptyIcon);
        }
        if (emptyItemsVisibleFlags != 0L) {
            this.mboundView11.setVisible(emptyItemsVisible);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            this.mboundView11.setTitle(headerText);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Error details follow the failed LiveData directly.
            this.mboundView12.setShowDetails(failed);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Fixed error icon, title and message, and the refresh listener, are set only on a
            // full rebind.
            this.mboundView12.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mboundView12.setTitle(getRoot().getResources().getString(2132020141));
            this.mboundView12.setMessage(getRoot().getResources().getString(2132019619));
            this.swipeRefresh.setOnRefreshListener(mboundView3);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // While loading, the progress bar shows and pull-to-refresh is disabled; notLoading is
            // handed to bindInvisible for the content frame.
            BindingAdapters.bindVisible(this.mboundView2, loading);
            BindingAdapters.bindInvisible(this.contentFrame, notLoading);
            this.swipeRefresh.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // Follows the refreshing LiveData; a change in slot 3 sets 0x8 and updates only this.
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Included bindings run after their values were set above, so they apply them in this
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
    }

}
