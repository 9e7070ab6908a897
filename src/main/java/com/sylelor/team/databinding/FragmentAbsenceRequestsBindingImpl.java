/*
 * Connects an absence request view model to the list screen through three LiveData Booleans.
 * Loading is passed to a progress bar's visibility, empty state to an empty panel and the list,
 * and refreshing to bindRefreshing on the swipe layout. setViewModel marks bit 0x8 and requests a
 * rebind; executeBindings then asks the model for each LiveData, registers it in a numbered
 * observation slot and reads its current value. When an observed LiveData changes, onFieldChange
 * maps its slot to a dirty bit, so the next pass recomputes only the views that depend on it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.absence.AbstractAbsenceRequestViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentAbsenceRequestsBindingImpl extends FragmentAbsenceRequestsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 receive the container and the empty-text view, which have ids but no
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362902, 5);
        sViewsWithIds.put(2131362588, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    private final ProgressBar mboundView4;

    // one bit per observed LiveData and bound variable; the highest bit is set by invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentAbsenceRequestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: five bound views at 0 to 4, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAbsenceRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots, numbered 0 to 2 and used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.requestsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 loading, 0x2 empty state, 0x4 refreshing, 0x8 view model and 0x10 full
                // rebind.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AbstractAbsenceRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AbstractAbsenceRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x8, which every group mask below includes, so all three LiveData
            // are fetched again and registered from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onFirstDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onSecondDataChanged((LiveData) object, fieldId);
            case 2 :
                return onThirdDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onFirstDataChanged(MutableLiveData ViewModelLoading, int fieldId) {
        // Only field id 0, which LiveData changes arrive with, is counted; other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondDataChanged(LiveData ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdDataChanged(LiveData ViewModelRefreshing, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractAbsenceRequestViewModel viewModel = mViewModel;
        LiveData viewModelLoading = null;
        LiveData viewModelEmptyState = null;
        LiveData viewModelRefreshing = null;
        Boolean viewModelLoadingGetValue = null;
        Boolean viewModelEmptyStateGetValue = null;
        Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue = false;
        boolean viewModelNotEmptyState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;

        // 0x1f is the union of all five bits, so this outer test skips the whole computation when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 combines loading, view model and full rebind: a new model or a full rebind
            // fetches and registers the LiveData again, while a loading change only rereads its
            // value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering on every pass keeps slot 0 pointed at the current model's
                    // LiveData; with a null model, null is registered and the value stays null.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                    }

                    // A null model, a null LiveData or an unset value all unbox to false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyState);

                    if (viewModelEmptyState != null) {
                        viewModelEmptyStateGetValue = (Boolean) viewModelEmptyState.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(viewModelEmptyStateGetValue);
                    // The list receives the negated empty flag, so with no model the panel gets
                    // false and the list gets true.
                    viewModelNotEmptyState = !androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelRefreshing);

                    if (viewModelRefreshing != null) {
                        viewModelRefreshingGetValue = (Boolean) viewModelRefreshing.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue);
            BindingAdapters.bindInvisible(this.requestsList, viewModelNotEmptyState);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: the loading LiveData posts true, and onFirstDataChanged sets 0x1. Only the
            // 0x19 blocks run, so the progress bar gets true while the empty panel, list and
            // refresh layout are left unchanged.
            BindingAdapters.bindVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The refreshing state goes to the swipe layout through bindRefreshing whenever bit
            // 0x4, the model bit or the full-rebind bit is set.
            BindingAdapters.bindRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
        }
    }
}
