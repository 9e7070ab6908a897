/*
 * Binds four Boolean LiveData values from a view model (error, empty state, loading, refreshing)
 * to a swipe-to-refresh list, a progress bar, an included empty-state layout and an included error
 * layout. Each LiveData is observed in its own slot. A change sets a dirty bit, and
 * executeBindings then re-reads only the values whose bits are set and pushes them to the views.
 * Setting the view model or calling invalidateAll sets broader bits that make every block run.
 * Dirty bits are read and cleared under the object lock, and each pass ends by flushing the two
 * included bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ActivityMyDocumentsBindingImpl extends ActivityMyDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 indexes of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both included layouts sit inside the view at index 2. Their bindings land at indexes 5
        // and 6, which the constructor casts to the include binding types.
        sIncludes.setIncludes(2, 
            new String[] {"empty_items_flat_layout", "error_state_layout"},
            new int[] {5, 6},
            new int[] {com.sylelor.team.R.layout.empty_items_flat_layout,
                com.sylelor.team.R.layout.error_state_layout});
        // No view in this layout is mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 holds the FrameLayout at index 2, the parent of both includes, and mboundView2
     * holds the ProgressBar at index 4, so the names and the indexes do not line up.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Child bindings for the empty-state and error includes. This binding sets their static
     * content, toggles them, forwards invalidation and the lifecycle owner to them, and runs their
     * pending bindings.
     */
    @Nullable
    private final com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding mboundView21;
    @Nullable
    private final com.sylelor.team.databinding.ErrorStateLayoutBinding mboundView61;
    // variables
    @Nullable
    private com.sylelor.team.databinding.ActivityMyDocumentsBindingImpl.OnRefreshListenerImpl mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public ActivityMyDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using the include table and returns 7 entries; the
        // private constructor then casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots used below: 0 error, 1 empty state, 2
        // loading, 3 refreshing. Index 3 becomes recyclerView and index 1 becomes
        // swipeRefreshLayout.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used so that mapBindings could find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) bindings[5];
        // Makes the include a child binding, so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView61 = (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView61);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones initial value of the dirty field with the single bit 0x20 and
        // schedules the first pass. Because 0x20 lies inside every mask in executeBindings, that
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they are invalidated separately;
        // requestRebind then schedules a single pass for all of them.
        mboundView21.invalidateAll();
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has any dirty bit or if either include still has work.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false to show that it was
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.mydocuments.MyDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.more.mydocuments.MyDocumentsViewModel viewModel) {
        // The field is written before bit 0x10 is set, so the next pass reads the new model. 0x10
        // lies in every model-dependent mask, so all four LiveData values are re-read and
        // re-registered, which moves the observers off the old model's LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // generated id of the viewModel variable
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case maps a slot
        // to its dirty bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8. An unknown slot returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. Returning true tells
        // the base class to schedule a rebind; the other three handlers follow the same pattern
        // with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the owner to both includes so that their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null view model, a null LiveData or a null
        // value unboxes to false throughout.
        java.lang.Boolean viewModelError1GetValue = null;
        java.lang.Boolean viewModelEmptyStateLiveValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelIsRefreshingValue = null;
        boolean viewModelEmptyStateLiveGetValue = false;
        boolean viewModelIsLoadingGetValue1 = false;
        boolean viewModelIsRefreshingGetValue = false;
        boolean viewModelError1Null = false;
        boolean viewModelIsLoadingGetValueInvertedReadFrombooleanOriginBoolean = false;
        boolean emptyStateNotLoading = false;
        boolean viewModelError1Inverted = false;
        boolean emptyStateVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateLive = null;
        com.sylelor.team.more.mydocuments.MyDocumentsViewModel viewModel = mViewModel;
        com.sylelor.team.databinding.ActivityMyDocumentsBindingImpl.OnRefreshListenerImpl viewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshingLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLive = null;

        // 0x3f covers the six input bits. Each inner block re-reads one LiveData when its own bit,
        // the model bit 0x10 or the invalidate bit 0x20 is set. For example, a change to
        // refreshing alone gives flags 0x8, so only the 0x38 block runs and only setRefreshing is
        // called.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error1
                        viewModelError1 = viewModel.getHasErrorLive();
                    }
                // Registers the error LiveData in slot 0. The observer is replaced when the
                // instance changes and removed when the instance is null.
                updateLiveDataRegistration(0, viewModelError1);


                    if (viewModelError1 != null) {
                        // read viewModel.error1.getValue()
                        viewModelError1GetValue = viewModelError1.getValue();
                    }


                    // read safeUnbox(viewModel.error1.getValue())
                    viewModelError1Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelError1GetValue);
            }

            // The mask 0x37 also includes error (0x1) and loading (0x4), because both feed the
            // empty-state visibility computed later.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateLive
                        viewModelEmptyStateLive = viewModel.getEmptyStateLive();
                    }
                updateLiveDataRegistration(1, viewModelEmptyStateLive);


                    if (viewModelEmptyStateLive != null) {
                        // read viewModel.emptyStateLive.getValue()
                        viewModelEmptyStateLiveValue = viewModelEmptyStateLive.getValue();
                    }


                    // read safeUnbox(viewModel.emptyStateLive.getValue())
                    viewModelEmptyStateLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateLiveValue);
                    // Records the outcome as a local-only bit. 0x80 (true) enables the later
                    // loading check; 0x40 (false) leaves emptyStateNotLoading false.
                    if(viewModelEmptyStateLiveGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // The listener is rebound only when the model changes or everything is invalidated.
            // One OnRefreshListenerImpl is kept in a field and reused. With a null model the local
            // stays null, and the swipe layout's listener is cleared below.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    if (mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new ActivityMyDocumentsBindingImpl.OnRefreshListenerImpl();
                    }
                    viewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                }
            }
            // Loading drives three views. The progress bar gets the loading value, while the list
            // and the swipe layout's enabled state get its inverse, so pull-to-refresh is disabled
            // while loading.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoadingLive = viewModel.getLoadingLive();
                    }
                updateLiveDataRegistration(2, viewModelLoadingLive);


                    if (viewModelLoadingLive != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelLoadingLive.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // read !safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueInvertedReadFrombooleanOriginBoolean = !(viewModelIsLoadingGetValue1);
            }
            // Refreshing only drives the swipe layout's spinner, through slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelRefreshingLive = viewModel.getRefreshingLive();
                    }
                updateLiveDataRegistration(3, viewModelRefreshingLive);


                    if (viewModelRefreshingLive != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingValue = viewModelRefreshingLive.getValue();
                    }


                    // read safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
            }
        }

        // Runs only when the empty state is true in this pass. Loading is re-read here, and slot 2
        // keeps its observer if the instance is unchanged.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoadingLive = viewModel.getLoadingLive();
                }
            updateLiveDataRegistration(2, viewModelLoadingLive);


                if (viewModelLoadingLive != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelLoadingLive.getValue();
                }


                // read safeUnbox(!safeUnbox(viewModel.isLoading.getValue()))
                emptyStateNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
        // The result is forced to false when the empty state is false, whatever loading says, and
        // is recorded as local bit 0x200 (true) or 0x100 (false).
        if ((dirtyFlags & 0x37L) != 0) {

            // read safeUnbox(viewModel.emptyStateLive.getValue()) ? safeUnbox(!safeUnbox(viewModel.isLoading.getValue())) : false
            emptyStateNotLoading = viewModelEmptyStateLiveGetValue ? emptyStateNotLoading : false;
            if(emptyStateNotLoading) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // The error value is re-read only when the empty state is on and loading is off; otherwise
        // viewModelError1Inverted stays false.
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.error1
                    viewModelError1 = viewModel.getHasErrorLive();
                }
            updateLiveDataRegistration(0, viewModelError1);


                if (viewModelError1 != null) {
                    // read viewModel.error1.getValue()
                    viewModelError1GetValue = viewModelError1.getValue();
                }


                // read safeUnbox(!safeUnbox(viewModel.error1.getValue()))
                viewModelError1Inverted = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelError1GetValue));
        }

        // Example: empty state true, loading false and error null give emptyStateNotLoading true
        // and an inverted error of true, so the empty layout is shown. With error true instead, it
        // stays hidden.
        if ((dirtyFlags & 0x37L) != 0) {
            // empty state shown only when not loading and without error
            emptyStateVisible = (emptyStateNotLoading) ? viewModelError1Inverted : false;
        }
        // Icons and texts of the includes come from resource ids and are set only on the 0x20 pass
        // after invalidateAll, never on model or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView21.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231519));
            this.mboundView21.setPrimaryText(getRoot().getResources().getString(2132019204));
            this.mboundView61.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mboundView61.setTitle(getRoot().getResources().getString(2132020141));
            this.mboundView61.setMessage(getRoot().getResources().getString(2132019619));
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.mboundView21.setVisible(emptyStateVisible);
        }
        // The error include's details flag takes the unboxed error value directly.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView61.setShowDetails(viewModelError1Null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView2, viewModelIsLoadingGetValue1);
            com.sylelor.team.binding.BindingAdapters.bindInvisible(this.recyclerView, viewModelIsLoadingGetValueInvertedReadFrombooleanOriginBoolean);
            this.swipeRefreshLayout.setEnabled(viewModelIsLoadingGetValueInvertedReadFrombooleanOriginBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
        // Runs the includes' pending bindings, so the values set on them above reach their views
        // before this method returns.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView61);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * The model that a pull-to-refresh is forwarded to; it is replaced on each pass that
         * rebinds the listener.
         */
        private com.sylelor.team.more.mydocuments.MyDocumentsViewModel value;
        public OnRefreshListenerImpl setValue(com.sylelor.team.more.mydocuments.MyDocumentsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnRefreshListener.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Called by the swipe layout when the user pulls; it delegates to the model's refresh.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.error1
        flag 1 (0x2L): viewModel.emptyStateLive
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.emptyStateLive.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewModel.emptyStateLive.getValue()) is true
        flag 8 (0x100L): empty state with !isLoading is false
        flag 9 (0x200L): empty state with !isLoading is true
    flag mapping end*/
}
