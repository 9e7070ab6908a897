/*
 * Drives the visibility of the launcher screen's views from two LiveData<Boolean> values of
 * SwitcherLauncherViewModel. The value from getLoginLoading swaps the progress bar against the
 * title text and card, and the value from getLoading shows or hides the content container.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-registers the LiveData observers and updates only the views
 * whose bits are set; no listeners are attached and no text is bound.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.BR;
import com.sylelor.team.more.launcher.SwitcherLauncherViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;

public class ActivitySwitcherLauncherBindingImpl extends ActivitySwitcherLauncherBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsWithKeys;
    static {
        includedLayouts = null;
        // Slots 5 to 8 are found by view id rather than by tag, and become swipeRefreshLayout,
        // icon, emptyText and recyclerView.
        viewIdsWithKeys = new SparseIntArray();
        viewIdsWithKeys.put(2131364135, 5);
        viewIdsWithKeys.put(2131362297, 6);
        viewIdsWithKeys.put(2131364286, 7);
        viewIdsWithKeys.put(2131364546, 8);
    }
    // views
    private final FrameLayout rootLayout;

    /**
     * Maps the root into nine slots, with 0 to 4 from layout tags and 5 to 8 from ids.
     */
    public ActivitySwitcherLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsWithKeys));
    }
    private ActivitySwitcherLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, slot 0 for the login-loading LiveData and slot 1 for the loading
        // LiveData.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (CardView) bindings[2]
            , (ColoredSwipeRefreshLayout) bindings[5]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        // Only views found by tag have their tag cleared; the views located by id keep theirs.
        this.progressBar.setTag(null);
        this.contentContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // Starts from the initial-binding bit 0x8, so the first pass evaluates both LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x8 is enough, because both branch masks 0xd and 0xe contain it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes slot 0 to the login-loading handler and slot 1 to the loading handler; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContainerShowingProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContainerShowingProgress(LiveData<Boolean> ViewModelIsContainerShowingProgress, int fieldId) {
        // Only a whole-object change marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SwitcherLauncherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SwitcherLauncherViewModel ViewModel) {
        // Bit 0x4 makes both LiveData be read again from the new model. With null, both
        // registrations are dropped and every affected view takes the not-loading result.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitcherLauncherViewModel viewModel = mViewModel;
        int viewModelIsLoadingGone = 0;
        int viewModelIsLoadingVisible = 0;
        int viewModelIsContainerShowingProgressVisible = 0;

        // For example, a change to the login-loading LiveData alone gives 0x1: 0x1 & 0xd is
        // nonzero and 0x1 & 0xe is zero, so only the progress bar, title and card are updated.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData<Boolean> viewModelIsLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getLoginLoading();
                        }
                        // Moves the slot-0 observer to the current LiveData, or drops it when that
                        // is null.
                        updateLiveDataRegistration(0, viewModelIsLoading);
                        // A missing LiveData or a null value counts as not loading.
                        boolean loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                        // These extra bits only record which branch was taken in the local copy;
                        // the view updates below test 0xd and 0xe, which do not overlap them.
                        if (loading) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                        // loading ? View.GONE : View.VISIBLE
                        viewModelIsLoadingGone = loading ? View.GONE : View.VISIBLE;
                        // loading ? View.VISIBLE : View.GONE
                        viewModelIsLoadingVisible = loading ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData<Boolean> viewModelIsContainerShowingProgress = null;
                        if (viewModel != null) {
                            // read viewModel.isContainerShowingProgress
                            viewModelIsContainerShowingProgress = viewModel.getLoading();
                        }
                        // Moves the slot-1 observer to the current loading LiveData, or drops it
                        // when that is null.
                        updateLiveDataRegistration(1, viewModelIsContainerShowingProgress);
                        boolean showingProgress = ViewDataBinding.safeUnbox(viewModelIsContainerShowingProgress != null ? viewModelIsContainerShowingProgress.getValue() : null);
                        if (showingProgress) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // True shows the content container; false or a missing value gives GONE.
                        viewModelIsContainerShowingProgressVisible = showingProgress ? View.VISIBLE : View.GONE;
                }
        }
        // All three views are set together from one value, so each update leaves the progress bar
        // opposite to the title and card.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingVisible);
            this.titleText.setVisibility(viewModelIsLoadingGone);
            this.card.setVisibility(viewModelIsLoadingGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.contentContainer.setVisibility(viewModelIsContainerShowingProgressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isContainerShowingProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flags 4-5 (0x10L, 0x20L): viewModel.isContainerShowingProgress false / true
        flags 6-9 (0x40L-0x200L): viewModel.isLoading false (0x40L, 0x100L) / true (0x80L, 0x200L)
    flag mapping end*/
}
