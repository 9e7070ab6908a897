/*
 * Binds a consents list layout: a swipe-refresh layout around the list, an included empty-items
 * layout, a progress bar and a message TextView, driven by the loading flag, the empty message and
 * three LiveData values from the view model. Setters store a variable, OR in its dirty bit and
 * request a rebind, and LiveData changes reach onFieldChange and set 0x1, 0x2 or 0x4.
 * executeBindings snapshots and clears the dirty word, fetches and re-registers only the LiveData
 * whose masks are hit, then writes only the views tied to the set bits. Pulling the swipe layout
 * calls the view model's refresh(true) through the callback.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.requests.consents.AbstractConsentsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentConsentsListBindingImpl extends FragmentConsentsListBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, swipe layout 1, message text 2, progress bar 3, the included
        // empty-items binding 4 and the id-mapped list 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"empty_items_layout"}, 
            new int[] {4}, 
            new int[] {2131558695});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362576, 5);
    }
    // views
    private final FrameLayout mboundView0;
    private final EmptyItemsLayoutBinding mboundView2;
    private final TextView mboundView3;
    private final ProgressBar progressBar;
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentConsentsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConsentsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData, matching registration indices 0 to 2 used
        // in executeBindings.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (ColoredSwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EmptyItemsLayoutBinding) bindings[4];
        // Makes this the containing binding of the included layout; the methods here then forward
        // invalidation, pending checks, the lifecycle owner and execution to it.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Runs after mCallback1 exists because the 0x40 pass of executeBindings attaches that
        // listener to swipeRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: it alone sets the icon and the refresh listener,
                // and because every mask in executeBindings includes it, it also makes all values
                // be re-read.
                mDirtyFlags = 0x40L;
        }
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
        // Pending work in the included layout also counts, since it is executed from this
        // binding's pass.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The loading flag is matched by BR.isPendingTab, the other two by ids of their own names;
        // an unmatched id returns false and sets nothing.
        if (BR.isPendingTab == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.emptyMessage == variableId) {
            setEmptyMessage((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AbstractConsentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // 0x8 lies only in the 0x6b mask, so a loading change affects nothing but the message
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setEmptyMessage(String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            // 0x10 is used only under mask 0x50, to set the included layout's primary text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AbstractConsentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask, so a new view model makes the next pass fetch and
            // re-register all three LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 empty state, 1
        // progress, 2 refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(LiveData<Boolean> ViewModelEmptyState, int fieldId) {
        // Only fieldId 0 counts; returning true tells the base class the binding is dirty, while
        // any other id returns false and changes no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner so its own LiveData bindings follow this
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter or LiveData change during this pass
        // sets fresh bits and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        String emptyMessage = mEmptyMessage;
        AbstractConsentsViewModel viewModel = mViewModel;
        // 0x6b covers every bit the message visibility depends on (empty state, progress, loading,
        // view model, full refresh) and leaves out refreshing 0x4 and the empty message 0x10.
        long messageFlags = dirtyFlags & 0x6bL;
        boolean messageVisible = false;
        boolean loadingValue;
        if (messageFlags != 0L) {
            // A null loading flag unboxes to false. Bits 0x80 and 0x100 exist only in this local
            // copy and record which way loading went; for example setLoading(true) gives a 0x8
            // pass that becomes 0x108 here.
            loadingValue = safeUnbox(loading);
            if (messageFlags != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            loadingValue = false;
        }
        Boolean progressValue;
        boolean notInProgress;
        boolean refreshing;
        LiveData progressData;
        LiveData emptyStateData;
        boolean swipeEnabled;
        Boolean emptyStateValue;
        boolean inProgress;
        // 0x67 is the union of the three LiveData masks below; each LiveData is fetched only when
        // its own bit, the view model bit 0x20 or the full bit 0x40 is set.
        if ((dirtyFlags & 0x67L) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    emptyStateData = viewModel.getEmptyStateVisible();
                } else {
                    emptyStateData = null;
                }
                // Passing null drops the previous observer; otherwise the current LiveData is
                // observed and its changes return through onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, emptyStateData);
                if (emptyStateData != null) {
                    emptyStateValue = (Boolean) emptyStateData.getValue();
                } else {
                    emptyStateValue = null;
                }
            } else {
                emptyStateData = null;
                emptyStateValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (viewModel != null) {
                    progressData = viewModel.getProgressVisible();
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(1, progressData);
                if (progressData != null) {
                    progressValue = (Boolean) progressData.getValue();
                } else {
                    progressValue = null;
                }
                // A missing view model or value counts as not in progress, which hides the
                // progress bar and enables pull-to-refresh, since swipeEnabled is the inverse of
                // inProgress.
                inProgress = safeUnbox(progressValue);
                notInProgress = !inProgress;
                swipeEnabled = safeUnbox(notInProgress);
            } else {
                inProgress = false;
                notInProgress = false;
                swipeEnabled = false;
                progressData = null;
                progressValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.getRefreshing();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(2, refreshingData);
                // A null view model or value leaves refreshing false, which stops the spinner when
                // it is applied under 0x64.
                refreshing = safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            swipeEnabled = false;
            refreshing = false;
            inProgress = false;
            notInProgress = false;
            emptyStateData = null;
            emptyStateValue = null;
            progressData = null;
            progressValue = null;
        }
        // the message is shown only when loaded, not empty and not in progress
        boolean loadedAndNotEmpty;
        // 0x100 is set only when the message path ran with loading true, so the empty state is
        // read here even if the 0x61 block was skipped; on the 0x108 pass from setLoading(true)
        // with empty state false, loadedAndNotEmpty becomes true.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                emptyStateData = viewModel.getEmptyStateVisible();
            }
            updateLiveDataRegistration(0, emptyStateData);
            if (emptyStateData != null) {
                emptyStateValue = (Boolean) emptyStateData.getValue();
            }
            loadedAndNotEmpty = !safeUnbox(emptyStateValue);
        } else {
            loadedAndNotEmpty = false;
        }
        // Same 0x6b mask as before; a false loading flag forces loadedAndNotEmpty false, and the
        // result is stored as local bit 0x400 when the message may still show, else 0x200.
        long messageFlagsAfter = dirtyFlags & 0x6bL;
        if (messageFlagsAfter != 0L) {
            if (!loadingValue) {
                loadedAndNotEmpty = false;
            }
            if (messageFlagsAfter != 0L) {
                if (loadedAndNotEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            loadedAndNotEmpty = false;
        }
        // Progress is read again only when the message may still show, so a pass with 0x62 clear
        // still gets a current value; the progress bar itself is written only under 0x62.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData progressDataAgain = viewModel != null ? viewModel.getProgressVisible() : progressData;
            updateLiveDataRegistration(1, progressDataAgain);
            inProgress = safeUnbox(progressDataAgain != null ? (Boolean) progressDataAgain.getValue() : progressValue);
            notInProgress = !inProgress;
        }
        long messageFlagsFinal = 0x6bL & dirtyFlags;
        // With no view model, the empty state and progress values are both null and unbox to
        // false, so a true loading flag alone makes the message visible.
        if (messageFlagsFinal != 0L && loadedAndNotEmpty) {
            messageVisible = notInProgress;
        }
        // Full-refresh work: the icon and refresh listener are set once per invalidateAll, not on
        // each variable change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231612));
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        // Runs on 0x1, 0x20 or 0x40, with the value read in the 0x61 block or refreshed under
        // 0x100.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView2.setVisible(emptyStateValue);
        }
        // 0x50 is the empty message or a full refresh; the variable is passed as is, null
        // included.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView2.setPrimaryText(emptyMessage);
        }
        if (messageFlagsFinal != 0L) {
            // The local bits 0x80 to 0x400 lie outside 0x6b, so this mask is the same one computed
            // before they were added.
            BindingAdapters.bindVisible(this.mboundView3, messageVisible);
        }
        // Written together so pull-to-refresh is disabled exactly while the progress bar is shown.
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.bindVisible(this.progressBar, inProgress);
            this.swipeRefresh.setEnabled(swipeEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Runs on every pass so the included layout applies the icon, visibility and text set
        // above.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the view model at the time of the pull; sourceId is not checked because mCallback1
        // is the only callback, and with no view model the pull does nothing.
        AbstractConsentsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh(true);
        }
    }
    // dirty flag bits: 0x1 empty state, 0x2 progress, 0x4 refreshing, 0x8 loading,
    // 0x10 empty message, 0x20 view model, 0x40 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
