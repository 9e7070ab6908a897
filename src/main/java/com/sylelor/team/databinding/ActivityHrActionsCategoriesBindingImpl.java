/*
 * Binds the HR actions categories screen. A content-visible LiveData drives a progress bar, the
 * swipe layout's visibility and whether the three category entries can be clicked. A refreshing
 * LiveData drives the spinner, and pulling to refresh calls back into the view model. The three
 * included category bindings are children of this one, and invalidation, pending checks, lifecycle
 * owner and execution are forwarded to them. Their fixed icons and titles are set from here, only
 * on a full rebind. Dirty bits: 0x1, 0x4 and 0x10 are the categories; 0x2 and 0x8 are
 * content-visible under two slots; 0x20 refreshing; 0x40 view model; 0x80 full rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.more.hractions.viewmodels.HRActionsCategoriesViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public class ActivityHrActionsCategoriesBindingImpl extends ActivityHrActionsCategoriesBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // In the 8-slot array, the LinearLayout in slot 2 includes three copies of the same
        // category layout, bound into slots 4, 5 and 6.
        sIncludes.setIncludes(2, new String[] {"layout_hr_action_category", "layout_hr_action_category", "layout_hr_action_category"}, new int[] {4, 5, 6}, new int[] {com.sylelor.team.R.layout.layout_hr_action_category,  com.sylelor.team.R.layout.layout_hr_action_category,  com.sylelor.team.R.layout.layout_hr_action_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ProgressBar mboundView3;
    /**
     * Pull-to-refresh listener that routes to _internalCallbackOnRefresh with source id 1.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    // one bit per observed field, the view model and the initial bind
    private long mDirtyFlags = -1L;

    public ActivityHrActionsCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHrActionsCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, 0 to 5, as mapped in onFieldChange.
        super(bindingComponent, root, 6
            , (LayoutHrActionCategoryBinding) bindings[4]
            , (LayoutHrActionCategoryBinding) bindings[5]
            , (FrameLayout) bindings[7]
            , (LayoutHrActionCategoryBinding) bindings[6]
            , (ColoredSwipeRefreshLayout) bindings[1]
            );
        setContainedBinding(this.categoryFirst);
        setContainedBinding(this.categorySecond);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.categoryThird);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Must be assigned before the first pass, which installs it on the swipe layout.
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone makes every group in executeBindings run, including the one-time
                // setup of icons, titles and listener.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so they rebind fully when the pass below runs them.
        categoryFirst.invalidateAll();
        categorySecond.invalidateAll();
        categoryThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here.
        if (categoryFirst.hasPendingBindings()) {
            return true;
        }
        if (categorySecond.hasPendingBindings()) {
            return true;
        }
        if (categoryThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HRActionsCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HRActionsCategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each child so their LiveData is observed with the same owner.
        categoryFirst.setLifecycleOwner(lifecycleOwner);
        categorySecond.setLifecycleOwner(lifecycleOwner);
        categoryThird.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryFirst((LayoutHrActionCategoryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeCategorySecond((LayoutHrActionCategoryBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingForSwipe((LiveData) object, fieldId);
            case 4 :
                return onChangeCategoryThird((LayoutHrActionCategoryBinding) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryFirst(LayoutHrActionCategoryBinding CategoryFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The category bits appear in no mask in executeBindings. They only cause a
                    // pass, and that pass ends by running the child bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategorySecond(LayoutHrActionCategoryBinding CategorySecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingForSwipe(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryThird(LayoutHrActionCategoryBinding CategoryThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HRActionsCategoriesViewModel viewModel = mViewModel;
        boolean viewModelRefreshing = false;
        Boolean viewModelLoadingValue = null;
        boolean viewModelNotLoading = false;
        boolean viewModelLoading = false;

        // 0xea covers 0x2, 0x8, 0x20, 0x40 and 0x80, leaving out the three category bits.
        if ((dirtyFlags & 0xeaL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelLoadingData = null;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getContentVisible();
                }
                // viewModelLoading ends up as the unboxed getContentVisible value.
                // viewModelLoadingValue keeps the boxed form for setClickable.
                updateLiveDataRegistration(1, viewModelLoadingData);
                if (viewModelLoadingData != null) {
                    viewModelLoadingValue = (Boolean) viewModelLoadingData.getValue();
                }
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelLoadingForSwipe = null;
                if (viewModel != null) {
                    // The same getContentVisible LiveData is observed again under slot 3, so its
                    // bit 0x8 refreshes only the swipe layout's visibility.
                    viewModelLoadingForSwipe = viewModel.getContentVisible();
                }
                updateLiveDataRegistration(3, viewModelLoadingForSwipe);
                // Example: value true gives false, so the swipe layout is hidden and the progress
                // bar shown. A null value gives the reverse.
                viewModelNotLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadingForSwipe != null ? (Boolean) viewModelLoadingForSwipe.getValue() : null));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelRefreshingData = null;
                if (viewModel != null) {
                    viewModelRefreshingData = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(5, viewModelRefreshingData);
                viewModelRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshingData != null ? (Boolean) viewModelRefreshingData.getValue() : null);
            }
        }
        // Fixed icons and titles are loaded from constant resource ids through the root's context,
        // so they are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.categoryFirst.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231468));
            this.categoryFirst.setTitle(this.getRoot().getResources().getString(2132017551));
            this.categorySecond.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231496));
            this.categorySecond.setTitle(this.getRoot().getResources().getString(2132017755));
            this.categoryThird.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231639));
            this.categoryThird.setTitle(this.getRoot().getResources().getString(2132019377));
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Passes the boxed value, which stays null when there is no view model or no value.
            this.categoryFirst.setClickable(viewModelLoadingValue);
            this.categorySecond.setClickable(viewModelLoadingValue);
            BindingAdapters.bindVisible(this.mboundView3, viewModelLoading);
            this.categoryThird.setClickable(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Spinner state follows getRefreshing, which bit 0x20 tracks.
            this.swipeRefresh.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.bindVisible(this.swipeRefresh, viewModelNotLoading);
        }
        // The child bindings run on every pass, whatever flags are set.
        ViewDataBinding.executeBindingsOn(this.categoryFirst);
        ViewDataBinding.executeBindingsOn(this.categorySecond);
        ViewDataBinding.executeBindingsOn(this.categoryThird);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        HRActionsCategoriesViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearBadgeAndRefresh();
        }
    }
}
