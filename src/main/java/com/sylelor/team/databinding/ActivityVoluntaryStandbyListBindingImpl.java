/*
 * Ties a swipe-to-refresh list screen to its view model. Bits in mDirtyFlags record what changed:
 * 0x1 the model's loading LiveData, 0x2 its refreshing LiveData, 0x4 a new model and 0x8
 * invalidateAll. executeBindings takes and clears the flags, rereads only the values whose masks
 * match, then updates the progress bar's visibility, the swipe layout's enabled state, its refresh
 * listener and its refreshing spinner. A pull on the swipe layout reaches the model through
 * OnRefreshListenerImpl, which calls refresh on the model held at the last bind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityVoluntaryStandbyListBindingImpl extends ActivityVoluntaryStandbyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id table for mapBindings: these ids fill slots 3, 4 and 5, which the constructor casts
        // to the placeholder View, the TextView and the RecyclerView.
        sViewsWithIds.put(2131364461, 3);
        sViewsWithIds.put(2131363081, 4);
        sViewsWithIds.put(2131362195, 5);
    }
    private final RelativeLayout mboundView0;
    private final ProgressBar mboundView1;
    /**
     * Created once and reused across rebinds; setValue swaps the model it forwards to.
     */
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwipe;

    public ActivityVoluntaryStandbyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVoluntaryStandbyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the loading LiveData and slot 1 for the refreshing
        // LiveData.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (ColoredSwipeRefreshLayout) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the progress bar, while the swipe layout sits in slot 1 and is handed to the
        // base class.
        this.mboundView1 = (ProgressBar) bindings[2];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        switch (localFieldId) {
            case 0 :
                // Each slot sets its own bit, so executeBindings touches only the views that
                // depend on that value.
                return onChangeViewModelIsRefreshable((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshable(LiveData<Boolean> ViewModelIsRefreshable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(LiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VoluntaryStandByListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VoluntaryStandByListViewModel ViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsRefreshing = null;
        LiveData<Boolean> viewModelIsRefreshable = null;
        Boolean viewModelIsRefreshingGetValue = null;
        boolean viewModelIsRefreshableFalse = false;
        Boolean viewModelIsRefreshableGetValue_1 = null;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwipe = null;
        VoluntaryStandByListViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGetValueBoolean = false;
        boolean viewModelIsRefreshable1 = false;

        // 0xf holds every bit. Each inner mask pairs one change bit with the model and invalidate
        // bits, so a new model or invalidateAll reloads all three values.
        if ((dirtyFlags & 0xfL) != 0) {

            // Only a new model or invalidateAll touches the listener; a LiveData change (0x1 or
            // 0x2) leaves it as it is.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                            // read viewModel::refresh
                            viewModelOnRefreshAndroidxSwipe = (((mViewModelOnRefreshAndroidxSwipe == null) ? (mViewModelOnRefreshAndroidxSwipe = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwipe).setValue(viewModel));
                    }
            }
            // Mask 0xd is 0x8|0x4|0x1. For example, flags 0x1 after a loading update enter here
            // but skip the 0xc and 0xe branches.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshable
                        viewModelIsRefreshable = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelIsRefreshable);

                    if (viewModelIsRefreshable != null) {
                        // read viewModel.isRefreshable.getValue()
                        viewModelIsRefreshableGetValue_1 = viewModelIsRefreshable.getValue();
                    }

                    viewModelIsRefreshable1 = ViewDataBinding.safeUnbox(viewModelIsRefreshableGetValue_1);
                    // Inverted, so swiping is disabled while loading is true. A null value unboxes
                    // to false, which gives an enabled layout and a hidden progress bar.
                    viewModelIsRefreshableFalse = !ViewDataBinding.safeUnbox(viewModelIsRefreshableGetValue_1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelIsRefreshing);

                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }

                    // A null model, LiveData or value gives false, which stops the refresh
                    // spinner.
                    viewModelIsRefreshingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisible(this.mboundView1, viewModelIsRefreshable1);
            this.swipeRefreshLayout.setEnabled(viewModelIsRefreshableFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshAndroidxSwipe);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValueBoolean);
        }
    }

    /**
     * Adapts the swipe layout's callback to the model's refresh method, using the model set at the
     * last bind.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        private VoluntaryStandByListViewModel value;
        public OnRefreshListenerImpl setValue(VoluntaryStandByListViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnRefreshListener.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
