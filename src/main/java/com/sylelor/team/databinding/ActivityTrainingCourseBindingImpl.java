/*
 * Binds the training-course screen to a TrainingCourseViewModel. Three LiveData values drive an
 * included error layout, the progress bar and the swipe refresh indicator, and a swipe calls
 * refresh on the view model. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings snapshots and clears them. It then re-reads and re-registers only the LiveData
 * whose own bit, the view model or a full refresh changed, and binds the included layout last. One
 * refresh callback is made in the constructor and attached on the first full pass; it reads the
 * current view model when fired, so it never needs replacing.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.trainingcourse.TrainingCourseViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityTrainingCourseBindingImpl extends ActivityTrainingCourseBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.sylelor.team.databinding.ErrorStateLayoutBinding mboundView1;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    static {
        // Eight binding slots in total; the error layout is included in the root view at slot 0,
        // and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"error_state_layout"},
                new int[]{3},
                new int[]{com.sylelor.team.R.layout.error_state_layout});
        // Views found by resource id rather than by tag fill slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.progressBar, 4);
        sViewsWithIds.put(com.sylelor.team.R.id.emptyState, 5);
        sViewsWithIds.put(com.sylelor.team.R.id.spacer, 6);
        sViewsWithIds.put(com.sylelor.team.R.id.otherList, 7);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 are the LiveData at local fields 0, 1 and 2; 0x8 is the view model and
     * 0x10 a full refresh. The constructor's invalidateAll replaces the all-ones start value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrainingCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTrainingCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.Space) bindings[6]
                , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask tested in executeBindings, so this alone rebinds all
            // views, including the one-time icon, texts and refresh callback.
            mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeModelRefreshing((LiveData) object, fieldId);
            case 2:
                return onChangeModelEmpty((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 lies inside mask 0x19 only, so a change re-runs just setShowDetails.
     */
    private boolean onChangeModelLoading(LiveData ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches the progress bar through mask 0x1a.
     */
    private boolean onChangeModelRefreshing(LiveData ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches setRefreshing through mask 0x1c.
     */
    private boolean onChangeModelEmpty(LiveData ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error layout observes its LiveData under the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.trainingcourse.TrainingCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.more.trainingcourse.TrainingCourseViewModel ViewModel) {
        // Bit 0x8 lies in all three LiveData masks, so a new view model re-reads and re-registers
        // every LiveData. The refresh callback stays as it is, since it reads this field when
        // fired.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a change arriving mid-pass sets new bits and leads
        // to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingCourseViewModel viewModel = this.viewModel;
        Boolean error = null;
        boolean loading;
        boolean refreshing;
        if ((dirtyFlags & 0x1fL) != 0) {
            Boolean errorValue;
            // Example: a pass with dirtyFlags 0x4 (refreshing changed) skips this block and the
            // loader block, because 0x4 & 0x19 and 0x4 & 0x1a are both 0, so only setRefreshing
            // runs below.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData errorLiveData;
                if (viewModel != null) {
                    errorLiveData = viewModel.getErrorState();
                } else {
                    errorLiveData = null;
                }
                // Registering at index 0 drops any earlier LiveData held there, so only the
                // current view model is observed.
                updateLiveDataRegistration(0, errorLiveData);
                if (errorLiveData != null) {
                    errorValue = (Boolean) errorLiveData.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getShowLoader();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(1, loadingLiveData);
                // safeUnbox maps a null value to false, so the progress bar is hidden with no view
                // model.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData refreshingLiveData;
                if (viewModel != null) {
                    refreshingLiveData = viewModel.getRefreshing();
                } else {
                    refreshingLiveData = null;
                }
                updateLiveDataRegistration(2, refreshingLiveData);
                Boolean refreshingValue = null;
                if (refreshingLiveData != null) {
                    refreshingValue = (Boolean) refreshingLiveData.getValue();
                }
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
            } else {
                refreshing = false;
            }
            // error stays boxed and can be null, both with no view model and when the LiveData has
            // no value yet; it reaches setShowDetails without unboxing.
            error = errorValue;
        } else {
            refreshing = false;
            loading = false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setShowDetails(error);
        }
        // One-time setup on a full refresh: literal drawable and string resource ids for the error
        // layout, plus the shared refresh callback.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mboundView1.setTitle(getRoot().getResources().getString(2132020141));
            this.mboundView1.setMessage(getRoot().getResources().getString(2132019619));
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // The included binding runs after its setters above, so it applies this pass's values at
        // once.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        TrainingCourseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
