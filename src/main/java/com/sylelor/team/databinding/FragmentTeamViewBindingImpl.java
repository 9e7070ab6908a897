/*
 * Keeps a team screen's progress bar, list, header views and pull-to-refresh in step with a
 * TeamViewViewModel. Three LiveData sources (loading, has-items and refreshing) are registered as
 * local fields 0, 1 and 2. Their change callbacks, setViewModel and invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the sources whose masks are hit, and pushes the results into the views. A swipe
 * on the refresh layout calls _internalCallbackOnRefresh, which asks the current view model to
 * reload the team.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.teamView.TeamViewViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentTeamViewBindingImpl extends FragmentTeamViewBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    /**
     * With no included layouts and no id table, every bound view is found through its binding tag
     * alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.ProgressBar mProgressBar;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragmentTeamViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout holds seven bound views; mapBindings fills a seven-slot array, and the
        // private constructor splits it into the base-class fields and this class's own views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTeamViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the views with no
        // leftover binding tag once they are held in fields.
        this.mRootLayout.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[1];
        this.mProgressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the single full-rebind bit 0x20 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside every mask in executeBindings, so a full rebind recomputes
                // every source and also installs the refresh listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false, and a variable of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.commshub.teamView.TeamViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.commshub.teamView.TeamViewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as replaced, which forces all three LiveData sources
            // to be fetched and re-registered from the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 is
        // has-items and 2 is refreshing. fieldId 0 means the LiveData value itself changed; any
        // other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasItems(androidx.lifecycle.LiveData<java.lang.Boolean> HasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and cleared under the lock, a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamViewViewModel viewModel = this.viewModel;
        boolean headerVisible = false;
        LiveData<Boolean> viewModelIsLoading;
        Boolean viewModelIsLoadingValue;
        boolean isLoading;
        boolean notLoading;
        boolean listVisible;
        boolean hasItems;
        boolean isRefreshing;

        // 0x37 covers the three source bits plus the view-model and full-rebind bits; bit 0x8 is
        // not used by this binding.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 is loading, view model or full rebind. With a null view model the registration
            // is dropped and the value unboxes to false, so the progress bar hides and the list
            // shows.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingData();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingValue = null;
                }
                isLoading = safeUnbox(viewModelIsLoadingValue);
                notLoading = !isLoading;
                // The list is visible exactly when loading is false, the opposite of the progress
                // bar.
                listVisible = safeUnbox(notLoading);
            } else {
                isLoading = false;
                notLoading = false;
                listVisible = false;
                viewModelIsLoading = null;
                viewModelIsLoadingValue = null;
            }
            // 0x33 includes the loading bit because the header visibility computed below depends
            // on loading as well as on has-items.
            if ((dirtyFlags & 0x33L) != 0) {
                LiveData<Boolean> viewModelHasItems;
                if (viewModel != null) {
                    viewModelHasItems = viewModel.getHasItems();
                } else {
                    viewModelHasItems = null;
                }
                updateLiveDataRegistration(1, viewModelHasItems);
                hasItems = safeUnbox(viewModelHasItems != null ? viewModelHasItems.getValue() : null);
                // Bits 0x80 and 0x40 only record which branch applies to this pass; 0x80 triggers
                // the loading read below that the header needs.
                if (hasItems) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                hasItems = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.getRefreshingData();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelIsRefreshing);
                isRefreshing = safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            } else {
                isRefreshing = false;
            }
        } else {
            isRefreshing = false;
            listVisible = false;
            hasItems = false;
            isLoading = false;
            notLoading = false;
            viewModelIsLoading = null;
            viewModelIsLoadingValue = null;
        }
        // the header depends on isLoading only while there are items
        if ((dirtyFlags & 0x80L) != 0) {
            // Re-reads the loading source so notLoading is valid even when only the has-items bit
            // was dirty and the 0x31 branch was skipped. With a null view model, any LiveData read
            // earlier is kept.
            if (viewModel != null) {
                viewModelIsLoading = viewModel.getLoadingData();
            }
            updateLiveDataRegistration(0, viewModelIsLoading);
            // If the LiveData is absent, the value read in the earlier branch is used, and a null
            // there unboxes to false.
            isLoading = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingValue);
            notLoading = !isLoading;
        }
        // The header is shown only when there are items and loading is false. For example,
        // hasItems true with loading true gives hidden, and hasItems false gives hidden whatever
        // the loading value.
        if ((dirtyFlags & 0x33L) != 0 && hasItems) {
            headerVisible = notLoading;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindVisible(this.mProgressBar, isLoading);
            BindingAdapters.bindVisible(this.recyclerView, listVisible);
        }
        // The refresh listener is set only on a full rebind because mRefreshCallback is final and
        // never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(mRefreshCallback);
        }
        // 0x34 is refreshing, view model or full rebind; a missing source or a null value passes
        // false to setRefreshing.
        if ((dirtyFlags & 0x34L) != 0) {
            this.swipeRefreshLayout.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            BindingAdapters.bindVisible(this.subtitleView, headerVisible);
            BindingAdapters.bindVisible(this.titleView, headerVisible);
            BindingAdapters.bindVisible(this.divider, headerVisible);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once into a local keeps the null check and the call on the same
        // instance.
        com.sylelor.team.commshub.teamView.TeamViewViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a swipe does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.reloadTeam();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
