/*
 * Binds an AbstractSicknessRequestsViewModel's six LiveData values to a layout with a
 * swipe-to-refresh list, two text views, a progress bar and a footer. Changes are tracked as bits
 * in mDirtyFlags, which setViewModel, invalidateAll and the six LiveData change callbacks set.
 * executeBindings takes and clears that mask under the lock, then re-reads and re-registers only
 * the sources whose bits are set, and writes their values to the views. The local field ids 0 to 5
 * passed to updateLiveDataRegistration must match the cases in onFieldChange, which map them back
 * to bits 0x1 to 0x20.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.sickness.AbstractSicknessRequestsViewModel;
import com.sylelor.team.BR;

public class FragmentSicknessStatusBindingImpl extends FragmentSicknessStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers toolbarLayout and detailText at slots 8 and 9 so mapBindings stores them in
        // the bindings array even though no expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.detailText, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ProgressBar mboundView7;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x80 before the first bind.
     */
    private long mDirtyFlags = -1L;
    public FragmentSicknessStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 holds slots 0 to 7 for the views found by tag, plus slots 8 and 9
        // taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSicknessStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are tracked, one for each LiveData source, matching ids 0 to 5 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 6
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The view named mboundView4 comes from slot 5 and mboundView5 from slot 6;
        // executeBindings writes the getTotalDaysAlias text to the first and the getCountAlias
        // text to the second.
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full pass of
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings (0xc1 through 0xe0) contains 0x80, so this
                // single bit makes all six sources be re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false so the caller knows
        // this binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((AbstractSicknessRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbstractSicknessRequestsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also part of every group mask, so a new view model, or null, makes all six
            // sources be fetched and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; a true
        // result marks the binding dirty so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData<String> ViewModelStatus, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id leaves the mask unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(MutableLiveData<String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(MutableLiveData<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing the mask in one locked step means a change arriving while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelStatus = null;
        boolean viewModelFlagBoolean = false;
        boolean viewModelEmptyBoolean = false;
        AbstractSicknessRequestsViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelEmpty = null;
        LiveData<Boolean> viewModelProgress = null;
        MutableLiveData<Boolean> viewModelFlag = null;
        String viewModelStatusGet = null;
        boolean viewModelProgressBoolean = false;
        MutableLiveData<String> viewModelDetail = null;
        boolean viewModelLoadingBoolean = false;
        boolean notViewModelLoadingBoolean = false;
        String viewModelDetailGet = null;

        // 0xff covers all eight bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, if only the getTotalDaysAlias value changed, dirtyFlags is 0x1: 0x1 &
            // 0xc1 is nonzero, so this block runs, while 0x1 & 0xc2 is zero, so the detail block
            // and its text view are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getTotalDaysAlias();
                    }
                    // Passing null when there is no view model drops the observer on the previous
                    // source for id 0.
                    updateLiveDataRegistration(0, viewModelStatus);


                    // With no source, or no value yet, the text stays null.
                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGet = viewModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getCountAlias();
                    }
                    updateLiveDataRegistration(1, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailGet = viewModelDetail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // safeUnbox turns a null Boolean into false, so an unset loading value gives
                    // mboundView2 false and the list true.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingBoolean = safeUnbox(viewModelLoading.getValue());
                    }


                    // read !viewModel.loading.getValue()
                    notViewModelLoadingBoolean = !viewModelLoadingBoolean;
            }
            // Progress is read from getRefreshing and drives only the swipe-refresh indicator
            // below.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(3, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressBoolean = safeUnbox(viewModelProgress.getValue());
                    }
            }
            // The footer flag comes from getSummaryVisibleAlias.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.getSummaryVisibleAlias();
                    }
                    updateLiveDataRegistration(4, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.getValue()
                        viewModelFlagBoolean = safeUnbox(viewModelFlag.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(5, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyBoolean = safeUnbox(viewModelEmpty.getValue());
                    }
            }
        }
        // Both views are driven by one loading value, with opposite flags: when loading is true
        // mboundView2 gets true and recyclerView gets false.
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapters.bindVisible(this.mboundView2, viewModelLoadingBoolean);
            BindingAdapters.bindVisible(this.recyclerView, notViewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The progress bar's visibility follows the getEmpty value.
            BindingAdapters.bindVisible(this.mboundView7, viewModelEmptyBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null getRefreshing value unboxes to false, so the indicator is told it is not
            // refreshing.
            BindingAdapters.bindRefreshing(this.swipeRefresh, viewModelProgressBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // footerLayout follows getSummaryVisibleAlias, false when that value or the view model
            // is null.
            BindingAdapters.bindVisible(this.footerLayout, viewModelFlagBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.progress
        flag 4 (0x10L): viewModel.flag
        flag 5 (0x20L): viewModel.empty
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
