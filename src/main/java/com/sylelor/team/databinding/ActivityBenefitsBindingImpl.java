/*
 * Binds the benefits list screen to BenefitsViewModel. Four LiveData flags (failure state, empty
 * list, initial loading, refreshing) drive the list's visibility, the empty and error includes, a
 * progress bar and the swipe-to-refresh control, and a pull to refresh calls the model's reload.
 * setViewModel, LiveData changes through onFieldChange and invalidateAll each set bits in
 * mDirtyFlags. executeBindings copies and clears those bits, reads only the LiveData whose masks
 * are hit, and writes only the views those masks cover. The three included layouts (toolbar, empty
 * state, error state) are child bindings, and invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to each of them.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.benefits.BenefitsViewModel;
import com.sylelor.team.BR;

public class ActivityBenefitsBindingImpl extends ActivityBenefitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the root in slot 0 includes the toolbar in slot 5, and the
        // FrameLayout in slot 2 includes the empty-state layout in slot 6 and the error-state
        // layout in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_divider"},
            new int[] {5},
            new int[] {com.sylelor.team.R.layout.toolbar_with_divider});
        sIncludes.setIncludes(2, 
            new String[] {"empty_items_large_layout", "error_state_layout"},
            new int[] {6, 7},
            new int[] {com.sylelor.team.R.layout.empty_items_large_layout,
                        com.sylelor.team.R.layout.error_state_layout});
        // No view is located through an id table; the slots come only from the include table and
        // the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding mboundView21;
    @Nullable
    private final com.sylelor.team.databinding.ErrorStateLayoutBinding mboundView22;
    @NonNull
    private final ProgressBar mboundView4;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final com.sylelor.team.databinding.ToolbarWithDividerBinding mboundView01;
    // listeners
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public ActivityBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, swipe layout, frame, list, progress bar and the three includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData; slots 0 to 3 are the indices used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding) bindings[6];
        // Registers the include as a child of this binding so the two are tracked and run
        // together.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView01 = (com.sylelor.team.databinding.ToolbarWithDividerBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks a full rebind and is part of every mask built from bits 0 to 5;
                // on its own it also gates the fixed texts and icon of the includes.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full rebind also redraws the toolbar, empty and
        // error layouts.
        mboundView01.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while any included binding still has pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so the LiveData it observes follows the screen's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the registration indices in executeBindings: failure, empty, initial
        // loading, refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailureStateLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInitialLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFailureStateLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFailureStateLiveData, int fieldId) {
        // Field id 0 signals a new LiveData value, and bit 0x1 makes the next pass redo the
        // failure-dependent bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyLiveData, int fieldId) {
        // Bit 0x2 makes the next pass redo the empty-view and list-visibility bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInitialLoadingLiveData, int fieldId) {
        // Bit 0x4 makes the next pass redo the progress bar, swipe enablement and list visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshingLiveData, int fieldId) {
        // Bit 0x8 affects only the refreshing indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.benefits.BenefitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.more.benefits.BenefitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new model, so every LiveData is read again and the refresh listener
            // is pointed at the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitsViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelFailureStateLiveData = null;
        Boolean viewModelFailureStateLiveDataGetValue = null;
        // Holds the unboxed failure state, which feeds both the error details and the empty-view
        // choice.
        boolean android = false;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        LiveData<Boolean> viewModelIsEmptyLiveData = null;
        Boolean viewModelIsEmptyLiveDataGetValue = null;
        boolean viewModelIsEmpty = false;
        boolean viewModelNotEmpty = false;
        LiveData<Boolean> viewModelInitialLoadingLiveData = null;
        Boolean viewModelInitialLoadingLiveDataGetValue = null;
        boolean viewModelInitialLoading = false;
        boolean recyclerViewViewModelInitialLoadingLiveDataGetValue = false;
        LiveData<Boolean> viewModelRefreshingLiveData = null;
        Boolean viewModelRefreshingLiveDataValue = null;
        boolean viewModelRefreshingLiveDataGetValue = false;

        // Mask 0x3f covers bits 0 to 5; if none is set, no model value is read, no view of this
        // layout is written and only the child passes run.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31: the failure state changed, the model changed, or a full rebind is due.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failureStateLiveData
                        viewModelFailureStateLiveData = viewModel.getFailureStateLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelFailureStateLiveData);


                    if (viewModelFailureStateLiveData != null) {
                        // read viewModel.failureStateLiveData.getValue()
                        viewModelFailureStateLiveDataGetValue = viewModelFailureStateLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.failureStateLiveData.getValue())
                    android = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailureStateLiveDataGetValue);
            }
            // Mask 0x30: the listener depends only on the model. One cached listener is pointed at
            // the current model, and the variable stays null when the model is null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::reload
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
            }
            // Mask 0x37 also reads the empty flag when the failure state or initial loading
            // changes, because the empty view and the list combine it with those values.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyLiveData
                        viewModelIsEmptyLiveData = viewModel.isEmptyLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmptyLiveData);


                    if (viewModelIsEmptyLiveData != null) {
                        // read viewModel.isEmptyLiveData.getValue()
                        viewModelIsEmptyLiveDataGetValue = viewModelIsEmptyLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.isEmptyLiveData.getValue())
                    viewModelIsEmpty = ViewDataBinding.safeUnbox(viewModelIsEmptyLiveDataGetValue);

                // Chooses the empty-view branch: bit 0x200 when the list is empty, 0x100
                // otherwise. These derived bits exist only in the local copy and are never stored
                // in mDirtyFlags.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Chooses the list branch: bit 0x80 when the list is not empty, 0x40 when it is.
                if ((dirtyFlags & 0x36L) != 0) {
                    viewModelNotEmpty = !viewModelIsEmpty;
                    if (!viewModelIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Mask 0x34: the negated value, "not initially loading", enables swipe-to-refresh and
            // gates the list.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initialLoadingLiveData
                        viewModelInitialLoadingLiveData = viewModel.getInitialLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelInitialLoadingLiveData);


                    if (viewModelInitialLoadingLiveData != null) {
                        // read viewModel.initialLoadingLiveData.getValue()
                        viewModelInitialLoadingLiveDataGetValue = viewModelInitialLoadingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.initialLoadingLiveData.getValue())
                    viewModelInitialLoading = ViewDataBinding.safeUnbox(viewModelInitialLoadingLiveDataGetValue);
                    // read !safeUnbox(viewModel.initialLoadingLiveData.getValue())
                    recyclerViewViewModelInitialLoadingLiveDataGetValue = !viewModelInitialLoading;
            }
            // Mask 0x38: only the refreshing indicator depends on this value.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshingLiveData
                        viewModelRefreshingLiveData = viewModel.getRefreshingLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelRefreshingLiveData);


                    if (viewModelRefreshingLiveData != null) {
                        // read viewModel.refreshingLiveData.getValue()
                        viewModelRefreshingLiveDataValue = viewModelRefreshingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.refreshingLiveData.getValue())
                    viewModelRefreshingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelRefreshingLiveDataValue);
            }
        }
        // values read only for the branch chosen by the isEmpty flags above
        boolean showEmpty;
        // Empty branch: the empty view shows only when there is no failure. For example, an empty
        // list with failure false gives showEmpty true, while failure true gives false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelFailureStateLiveData = viewModel.getFailureStateLiveData();
            }
            updateLiveDataRegistration(0, viewModelFailureStateLiveData);
            if (viewModelFailureStateLiveData != null) {
                viewModelFailureStateLiveDataGetValue = viewModelFailureStateLiveData.getValue();
            }
            android = ViewDataBinding.safeUnbox(viewModelFailureStateLiveDataGetValue);
            showEmpty = !android;
        } else {
            showEmpty = false;
        }
        // Non-empty branch: reads initial loading so the list is shown only once it has finished.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelInitialLoadingLiveData = viewModel.getInitialLoadingLiveData();
            }
            updateLiveDataRegistration(2, viewModelInitialLoadingLiveData);
            if (viewModelInitialLoadingLiveData != null) {
                viewModelInitialLoadingLiveDataGetValue = viewModelInitialLoadingLiveData.getValue();
            }
            viewModelInitialLoading = ViewDataBinding.safeUnbox(viewModelInitialLoadingLiveDataGetValue);
            recyclerViewViewModelInitialLoadingLiveDataGetValue = !viewModelInitialLoading;
        }
        // True only when the list mask is hit, the list is not empty and initial loading is off.
        // For example, isEmpty false with initialLoading true gives false, and both false gives
        // true.
        boolean recyclerViewVisible = (dirtyFlags & 0x36L) != 0 && viewModelNotEmpty ? recyclerViewViewModelInitialLoadingLiveDataGetValue : false;
        // Forces showEmpty to false unless the empty-view mask is hit and the list is empty, so it
        // can be true only on the 0x200 path with no failure.
        if ((dirtyFlags & 0x33L) == 0 || !viewModelIsEmpty) {
            showEmpty = false;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The list's visibility is passed through the project's bindInvisible adapter with the
            // computed value.
            BindingAdapters.bindInvisible(this.recyclerView, recyclerViewVisible);
        }
        // The includes' fixed texts and icon come from resources and are set only on a full
        // rebind, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView21.setPrimaryText(getRoot().getResources().getString(2132017443));
            this.mboundView22.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mboundView22.setTitle(getRoot().getResources().getString(2132020141));
            this.mboundView22.setMessage(getRoot().getResources().getString(2132019619));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Mask 0x33: the empty view follows the empty flag and the failure state.
            this.mboundView21.setVisible(showEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The error include receives the failure state as its showDetails flag.
            this.mboundView22.setShowDetails(android);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // During initial loading the progress bar is shown through bindVisible and
            // pull-to-refresh is disabled.
            BindingAdapters.bindVisible(this.mboundView4, viewModelInitialLoading);
            this.swipeRefreshLayout.setEnabled(recyclerViewViewModelInitialLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no model the listener is null, so no refresh action stays attached.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Keeps the swipe layout's refreshing indicator in step with the model.
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingLiveDataGetValue);
        }
        // The child passes run after this one, so values set on the includes above take effect in
        // the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        /**
         * The model whose reload runs on each pull to refresh.
         */
        private com.sylelor.team.more.benefits.BenefitsViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one holding
         * a null model.
         */
        public OnRefreshListenerImpl setValue(com.sylelor.team.more.benefits.BenefitsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Reached only when the listener is installed, which needs a non-null result from
            // setValue.
            this.value.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.failureStateLiveData
        flag 1 (0x2L): viewModel.isEmptyLiveData
        flag 2 (0x4L): viewModel.initialLoadingLiveData
        flag 3 (0x8L): viewModel.refreshingLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isEmptyLiveData.getValue() is true (recyclerView)
        flag 7 (0x80L): viewModel.isEmptyLiveData.getValue() is false (recyclerView)
        flag 8 (0x100L): viewModel.isEmptyLiveData.getValue() is false (empty view)
        flag 9 (0x200L): viewModel.isEmptyLiveData.getValue() is true (empty view)
    flag mapping end*/
}
