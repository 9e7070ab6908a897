/*
 * Binds AboutGroupViewModel state to the about-group screen. executeBindings reads four LiveData
 * values from the view model (error, loading, refreshing, and the AboutItem with name,
 * description, location and co-owners) and registers each in a numbered observer slot. A change in
 * slot n makes onFieldChange set that slot's dirty bit, and the next pass rebinds only the views
 * that depend on the dirty bits. An included error-state binding is kept in step by forwarding
 * invalidation, the lifecycle owner and pending-binding checks, and it is executed after this
 * binding's own views. Pull-to-refresh calls refresh on the current view model.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.group.about.AboutGroupViewModel;
import com.sylelor.team.commshub.info.group.about.AboutItem;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityAboutGroupBindingImpl extends ActivityAboutGroupBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at index 2 includes the error-state layout, whose binding lands at index 12 of
        // the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2,
            new String[]{"error_state_layout"},
            new int[]{12},
            new int[]{R.layout.error_state_layout});
        // Maps view ids to indexes 13 to 16, so the matching views can be picked out of the mapped
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363304, 13);
        sViewsWithIds.put(2131362306, 14);
        sViewsWithIds.put(com.sylelor.team.R.id.created_by_text_view, 15);
        sViewsWithIds.put(com.sylelor.team.R.id.co_owners_recycler_view, 16);
    }

    private final LinearLayout contentLayout;
    private final ColoredSwipeRefreshLayout refreshLayout;
    private final LinearLayout containerLayout;
    private final ErrorStateLayoutBinding errorState;
    private final FrameLayout loadingOverlay;
    private final ScrollView scrollView;
    private final TextView groupLocationText;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bits: 1 error, 2 loading, 4 refreshing, 8 about-group data, 16 view model, 32 full
     * invalidation. executeBindings adds 0x40 to 0x800 only to its local copy, to record which
     * branch each derived value took.
     */
    private long dirtyFlags = -1L;

    private ActivityAboutGroupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // The 4 passed up is the number of LiveData observer slots used in executeBindings.
        super(dataBindingComponent, view, 4, (LinearLayout) objectArray[10], (RecyclerView) objectArray[14], (TextView) objectArray[11], (LinearLayout) objectArray[6], (TextView) objectArray[7], (TextView) objectArray[5], (LinearLayout) objectArray[8], (LinearLayout) objectArray[13], (TextView) objectArray[15], (RecyclerView) objectArray[16]);
        this.coOwnersLayout.setTag(null);
        this.emptyText.setTag(null);
        this.groupDescriptionLayout.setTag(null);
        this.groupDescriptionText.setTag(null);
        this.groupNameText.setTag(null);
        this.groupLocationLayout.setTag(null);
        this.contentLayout = (LinearLayout) objectArray[0];
        this.contentLayout.setTag(null);
        this.refreshLayout = (ColoredSwipeRefreshLayout) objectArray[1];
        this.refreshLayout.setTag(null);
        this.containerLayout = (LinearLayout) objectArray[2];
        this.containerLayout.setTag(null);
        this.errorState = (ErrorStateLayoutBinding) objectArray[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.errorState);
        this.loadingOverlay = (FrameLayout) objectArray[3];
        this.loadingOverlay.setTag(null);
        this.scrollView = (ScrollView) objectArray[4];
        this.scrollView.setTag(null);
        this.groupLocationText = (TextView) objectArray[9];
        this.groupLocationText.setTag(null);
        setRootTag(view);
        // Request code 1 is handed back to _internalCallbackOnRefresh when the user pulls to refresh.
        this.refreshListener = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    public ActivityAboutGroupBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ActivityAboutGroupBindingImpl.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 3, the about-group LiveData. Only change id 0, the whole-value change, sets bit
     * 8; returning true makes the base class request a rebind.
     */
    private boolean onStatusChanged(LiveData LiveData, int n) {
        if (n == 0) {
            long l;
            synchronized (this) {
                l = this.dirtyFlags;
                this.dirtyFlags = l | 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings fills with the error LiveData, and sets bit 1 on
     * change id 0.
     */
    private boolean onLoadingChanged(LiveData LiveData, int n) {
        if (n == 0) {
            long l;
            synchronized (this) {
                l = this.dirtyFlags;
                this.dirtyFlags = l | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the loading LiveData, and sets bit 2.
     */
    private boolean onRefreshChanged(LiveData LiveData, int n) {
        if (n == 0) {
            long l;
            synchronized (this) {
                l = this.dirtyFlags;
                this.dirtyFlags = l | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the refreshing LiveData, and sets bit 4.
     */
    private boolean onItemsChanged(LiveData LiveData, int n) {
        if (n == 0) {
            long l;
            synchronized (this) {
                l = this.dirtyFlags;
                this.dirtyFlags = l | 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the included error-state binding also counts as pending here.
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask in executeBindings. The included binding is
            // invalidated too, so the whole tree rebinds.
            this.dirtyFlags = 32L;
        }
        this.errorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot causes no rebind.
        switch (n) {
            case 0: {
                return this.onLoadingChanged((LiveData) object, n2);
            }
            case 1: {
                return this.onRefreshChanged((LiveData) object, n2);
            }
            case 2: {
                return this.onItemsChanged((LiveData) object, n2);
            }
            case 3: {
                return this.onStatusChanged((LiveData) object, n2);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares this binding's lifecycle owner.
        this.errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnRefresh(int n) {
        // The request code is ignored. The view model is read at callback time, so a refresh
        // before setViewModel, or after it has been set to null, does nothing.
        AboutGroupViewModel aboutGroupViewModel = this.viewModel;
        if (aboutGroupViewModel != null) {
            aboutGroupViewModel.refresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AboutGroupViewModel aboutGroupViewModel) {
        // Bit 16 makes every LiveData block in executeBindings run, which re-registers the new
        // view model's LiveData in place of the old one's.
        this.viewModel = aboutGroupViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AboutGroupViewModel aboutGroupViewModel = this.viewModel;
        LiveData errorData;
        Boolean error;
        boolean showError;
        boolean notLoading;
        String groupDesc;
        int hasGroupLocation;
        int hasGroupDesc;
        boolean loading;
        String groupName;
        boolean refreshing;
        boolean hasCoOwners;
        String groupLocation;
        // 0x3f covers every input bit; when none is set, all derived values fall back to their
        // defaults.
        if ((l & 0x3fL) != 0L) {
            if ((l & 0x31L) != 0L) {
                if (aboutGroupViewModel != null) {
                    errorData = aboutGroupViewModel.getErrorLiveData();
                } else {
                    errorData = null;
                }
                // Registering a new or null LiveData in slot 0 replaces whatever was observed
                // there before, so a swapped view model stops feeding this binding.
                this.updateLiveDataRegistration(0, errorData);
                if (errorData != null) {
                    error = (Boolean) errorData.getValue();
                } else {
                    error = null;
                }
                showError = ViewDataBinding.safeUnbox(error);
            } else {
                showError = false;
                errorData = null;
                error = null;
            }
            // This mask includes bit 1 (error) as well as bit 2, so an error change also
            // recomputes loading and content visibility.
            long loadingDirty = l & 0x33L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (aboutGroupViewModel != null) {
                    loadingData = aboutGroupViewModel.getLoadingLiveData();
                } else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(1, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                notLoading = !loading;
                // The branch is recorded in the local copy, 0x200 for not loading and 0x100 for
                // loading; it is used below to decide whether to read the error state.
                if (loadingDirty != 0L) {
                    if (!loading) {
                        l |= 0x200L;
                    } else {
                        l |= 0x100L;
                    }
                }
            } else {
                loading = false;
                notLoading = false;
            }
            if ((l & 0x34L) != 0L) {
                LiveData refreshingData;
                if (aboutGroupViewModel != null) {
                    refreshingData = aboutGroupViewModel.getRefreshingLiveData();
                } else {
                    refreshingData = null;
                }
                this.updateLiveDataRegistration(2, refreshingData);
                // safeUnbox maps a null value or a missing LiveData to false, so the refresh
                // indicator is off until a value arrives.
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            long aboutDirty = l & 0x38L;
            if (aboutDirty != 0L) {
                LiveData aboutGroupLiveData;
                if (aboutGroupViewModel != null) {
                    aboutGroupLiveData = aboutGroupViewModel.getAboutGroupLiveData();
                } else {
                    aboutGroupLiveData = null;
                }
                this.updateLiveDataRegistration(3, aboutGroupLiveData);
                AboutItem aboutItemData;
                if (aboutGroupLiveData != null) {
                    aboutItemData = (AboutItem) aboutGroupLiveData.getValue();
                } else {
                    aboutItemData = null;
                }
                List coOwners;
                if (aboutItemData != null) {
                    coOwners = aboutItemData.getCoOwnersList();
                    groupLocation = aboutItemData.getGroupLocation();
                    groupName = aboutItemData.getGroupName();
                    groupDesc = aboutItemData.getGroupDescription();
                } else {
                    groupDesc = null;
                    coOwners = null;
                    groupLocation = null;
                    groupName = null;
                }
                // A missing AboutItem or co-owner list counts as zero co-owners, so hasCoOwners is
                // false.
                int coOwnersCount = coOwners != null ? coOwners.size() : 0;
                if (groupLocation != null) {
                    hasGroupLocation = 1;
                } else {
                    hasGroupLocation = 0;
                }
                if (groupDesc != null) {
                    hasGroupDesc = 1;
                } else {
                    hasGroupDesc = 0;
                }
                // The location branch goes to 0x800 when the location is non-null and 0x400 when
                // it is null; the description uses 0x80 and 0x40 the same way.
                if (aboutDirty != 0L) {
                    if (hasGroupLocation != 0) {
                        l |= 0x800L;
                    } else {
                        l |= 0x400L;
                    }
                }
                if ((l & 0x38L) != 0L) {
                    if (hasGroupDesc != 0) {
                        l |= 0x80L;
                    } else {
                        l |= 0x40L;
                    }
                }
                hasCoOwners = coOwnersCount > 0;
            } else {
                groupDesc = null;
                groupLocation = null;
                groupName = null;
                hasGroupLocation = 0;
                hasGroupDesc = 0;
                hasCoOwners = false;
            }
        } else {
            errorData = null;
            groupDesc = null;
            groupLocation = null;
            hasCoOwners = false;
            groupName = null;
            refreshing = false;
            notLoading = false;
            error = null;
            showError = false;
            hasGroupLocation = 0;
            hasGroupDesc = 0;
            loading = false;
        }
        // A location shows only if it is non-null and non-empty. "Hall A" gives 0x800 and length
        // 6, so true; "" gives 0x800 but length 0, and null gives 0x400, so both are false.
        boolean isDisplayLocation = (l & 0x800L) != 0L && (groupLocation != null ? groupLocation.length() : 0) > 0;
        boolean isDisplayDesc = (l & 0x80L) != 0L && (groupDesc != null ? groupDesc.length() : 0) > 0;
        boolean contentVisible;
        boolean hasNoError;
        // The error LiveData is read again only when not loading; while loading, hasNoError stays
        // false.
        if ((l & 0x200L) != 0L) {
            if (aboutGroupViewModel != null) {
                errorData = aboutGroupViewModel.getErrorLiveData();
            }
            contentVisible = false;
            this.updateLiveDataRegistration(0, errorData);
            hasNoError = !ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : error);
        } else {
            contentVisible = false;
            hasNoError = false;
        }
        long aboutChanged = l & 0x38L;
        // When the about-group data did not change in this pass, both flags are forced false, but
        // they are not applied either, because the same mask guards those views.
        if (aboutChanged != 0L) {
            if (hasGroupDesc == 0) {
                isDisplayDesc = false;
            }
            if (hasGroupLocation == 0) {
                isDisplayLocation = false;
            }
        } else {
            isDisplayLocation = false;
            isDisplayDesc = false;
        }
        long loadingChanged = l & 0x33L;
        // Content is shown only while not loading and without an error
        if (loadingChanged != 0L && notLoading) {
            contentVisible = hasNoError;
        }
        if (aboutChanged != 0L) {
            // hasCoOwners goes to bindInvisible and the others go to bindVisible; the texts are
            // set even when their rows are hidden.
            BindingAdapters.bindInvisible(this.coOwnersLayout, hasCoOwners);
            BindingAdapters.bindVisible(this.groupDescriptionLayout, isDisplayDesc);
            TextViewBindingAdapter.setText(this.groupDescriptionText, groupDesc);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            BindingAdapters.bindVisible(this.groupLocationLayout, isDisplayLocation);
            TextViewBindingAdapter.setText(this.groupLocationText, groupLocation);
        }
        if (loadingChanged != 0L) {
            // Example: loading false and error false give 0x200, hasNoError true, and so
            // contentVisible true. With loading true, 0x100 leaves contentVisible false, and both
            // views get false.
            BindingAdapters.bindVisible(this.emptyText, contentVisible);
            BindingAdapters.bindVisible(this.scrollView, contentVisible);
        }
        // One-time setup that runs only on full invalidation: the refresh listener and the error
        // state's icon, title and message.
        if ((l & 0x20L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.errorState.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_group));
            this.errorState.setTitle(this.getRoot().getResources().getString(R.string.retry_loading_group));
            this.errorState.setMessage(this.getRoot().getResources().getString(R.string.groups_load_error));
        }
        if ((l & 0x34L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // The error flag is passed to the included binding's showDetails variable.
        if ((l & 0x31L) != 0L) {
            this.errorState.setShowDetails(showError);
        }
        if ((l & 0x32L) != 0L) {
            // The loading overlay follows the loading flag, which is recomputed when the loading
            // bit, the view model bit or the full-invalidation bit is set.
            BindingAdapters.bindVisible(this.loadingOverlay, loading);
        }
        // Runs the included binding's pending bindings after this binding has set its variables.
        ViewDataBinding.executeBindingsOn(this.errorState);
    }
}
