/*
 * Binds the team hub pins screen to a TeamHubPinsViewModel. Three Boolean LiveData values (empty,
 * loading, refreshing) decide whether the included empty-pins view, the swipe-refresh list or the
 * progress bar is shown, and a pull-to-refresh gesture calls refreshPins. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values to the views. The
 * included empty-pins binding shares this binding's lifecycle owner, invalidation and pending
 * state.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.more.teamhubpins.TeamHubPinsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityTeamHubPinsBindingImpl extends ActivityTeamHubPinsBinding implements OnRefreshListener.Listener {

    /**
     * Describes the layout included at the root in slot 0: the view_empty_pins layout is placed in
     * bindings slot 3, which the constructor casts to ViewEmptyPinsBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_empty_pins"}, new int[] {3}, new int[] {2131559251});
        sViewsWithIds = new SparseIntArray();
        // One view is found by id and lands in slot 4, which the constructor casts to the
        // RecyclerView; no value is bound to it in executeBindings.
        sViewsWithIds.put(2131364183, 4);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Progress bar in slot 1, shown exactly while the loading value is true.
     */
    private final ProgressBar mboundView1;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback25;

    public ActivityTeamHubPinsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array. Slots 0 to 2 hold the root, the progress bar and
        // the swipe layout, slot 3 holds the included binding and slot 4 holds the view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTeamHubPinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, matching the localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ViewEmptyPinsBinding) bindings[3]
            , (ColoredSwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        setContainedBinding(this.emptyPins);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnRefreshListener(this, 1);
        // Marks a full rebind only after mCallback25 exists, because the 0x20 bit is what makes
        // executeBindings attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones initial value, with the
                // full-rebind bit 0x20. The 0x3e, 0x36, 0x34 and 0x38 masks all include that bit.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so its own bindings are recomputed along with
        // this one.
        emptyPins.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit on either this binding or the included emptyPins binding counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPins.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TeamHubPinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TeamHubPinsViewModel ViewModel) {
        // The field is set before the 0x10 bit, so the rebind reads the new view model. 0x10 lies
        // in the 0x36, 0x34 and 0x38 masks, so all three LiveData values are re-read and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners that the view model changed.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData values are only observed while a lifecycle owner is set, so the included
        // binding gets the same owner.
        emptyPins.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Each onChange handler reacts only to fieldId 0, a value change, by setting its own bit.
     * Returning true makes the base class schedule a rebind; other ids return false.
     */
    private boolean onChangeEmptyPinsBinding(ViewEmptyPinsBinding EmptyPinsBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in no mask tested by executeBindings; the included binding
                        // catches up through executeBindingsOn instead.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePinsEmpty(LiveData PinsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 only reaches the 0x36 mask, so just the empty value and the
                        // visibility pair are recomputed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePinsLoading(LiveData PinsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is in both 0x36 and 0x34, because loading affects the empty-view
                        // and list visibility as well as the progress bar.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePinsRefreshing(LiveData PinsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 only reaches the 0x38 mask, which drives setRefreshing.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 match the updateLiveDataRegistration calls below (empty, loading,
        // refreshing); slot 0 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPinsBinding((ViewEmptyPinsBinding) object, fieldId);
            case 1 :
                return onChangePinsEmpty((LiveData) object, fieldId);
            case 2 :
                return onChangePinsLoading((LiveData) object, fieldId);
            case 3 :
                return onChangePinsRefreshing((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamHubPinsViewModel viewModel = mViewModel;
        boolean pinsNotEmpty;
        Boolean viewModelPinsLoadingGetValue;
        boolean pinsRefreshing;
        boolean pinsEmpty;
        LiveData viewModelPinsLoading;
        boolean pinsLoading;

        // 0x3e covers every source that needs a LiveData read: empty, loading, refreshing, a new
        // view model or a full rebind.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData viewModelPinsEmpty;
                if (viewModel != null) {
                    viewModelPinsEmpty = viewModel.getEmptyData();
                } else {
                    viewModelPinsEmpty = null;
                }
                // Re-registering slot 1 moves observation to the current view model's LiveData, so
                // later changes arrive through onChangePinsEmpty.
                updateLiveDataRegistration(1, viewModelPinsEmpty);
                Boolean viewModelPinsEmptyGetValue;
                if (viewModelPinsEmpty != null) {
                    viewModelPinsEmptyGetValue = (Boolean) viewModelPinsEmpty.getValue();
                } else {
                    viewModelPinsEmptyGetValue = null;
                }
                // safeUnbox turns a missing value into false, so a null view model or an unset
                // LiveData reads as not empty.
                pinsEmpty = ViewDataBinding.safeUnbox(viewModelPinsEmptyGetValue);
                // Local result bits record the branch: 0x80 and 0x100 for empty, 0x40 and 0x200
                // for not empty. The 0x280 test below therefore fires in either case.
                if (pinsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                pinsNotEmpty = !pinsEmpty;
                if (!pinsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                pinsNotEmpty = false;
                pinsEmpty = false;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelPinsLoading = viewModel.getLoadingData();
                } else {
                    viewModelPinsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelPinsLoading);
                if (viewModelPinsLoading != null) {
                    viewModelPinsLoadingGetValue = (Boolean) viewModelPinsLoading.getValue();
                } else {
                    viewModelPinsLoadingGetValue = null;
                }
                // A null or unset loading value counts as not loading, which hides the progress
                // bar.
                pinsLoading = ViewDataBinding.safeUnbox(viewModelPinsLoadingGetValue);
            } else {
                pinsLoading = false;
                viewModelPinsLoading = null;
                viewModelPinsLoadingGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelPinsRefreshing;
                if (viewModel != null) {
                    viewModelPinsRefreshing = viewModel.getRefreshingData();
                } else {
                    viewModelPinsRefreshing = null;
                }
                updateLiveDataRegistration(3, viewModelPinsRefreshing);
                pinsRefreshing = ViewDataBinding.safeUnbox(viewModelPinsRefreshing != null ? (Boolean) viewModelPinsRefreshing.getValue() : null);
            } else {
                pinsRefreshing = false;
            }
        } else {
            pinsNotEmpty = false;
            pinsEmpty = false;
            pinsRefreshing = false;
            pinsLoading = false;
            viewModelPinsLoading = null;
            viewModelPinsLoadingGetValue = null;
        }

        // the loading state is needed to decide between the empty view and the list
        boolean emptyViewVisible;
        boolean pinsNotLoading;
        // Loading is re-read here because the 0x34 block is skipped when only the empty value
        // changed (bit 0x2 alone).
        if ((dirtyFlags & 0x280L) != 0) {
            if (viewModel != null) {
                viewModelPinsLoading = viewModel.getLoadingData();
            }
            updateLiveDataRegistration(2, viewModelPinsLoading);
            if (viewModelPinsLoading != null) {
                viewModelPinsLoadingGetValue = (Boolean) viewModelPinsLoading.getValue();
            }
            // The empty view shows only when the list is empty and not loading. For example,
            // empty=true with loading=false gives true, and empty=true with loading=true gives
            // false.
            emptyViewVisible = (dirtyFlags & 0x80L) != 0 ? !ViewDataBinding.safeUnbox(viewModelPinsLoadingGetValue) : false;
            // For a non-empty list, the list is shown only while loading is false.
            if ((dirtyFlags & 0x200L) != 0) {
                pinsLoading = ViewDataBinding.safeUnbox(viewModelPinsLoadingGetValue);
                pinsNotLoading = !pinsLoading;
            } else {
                pinsNotLoading = false;
            }
        } else {
            emptyViewVisible = false;
            pinsNotLoading = false;
        }

        // emptyFlags repeats the 0x36 test; when it is zero neither visibility can have changed,
        // so both views are left untouched.
        long emptyFlags = dirtyFlags & 0x36L;
        boolean listVisible;
        if (emptyFlags != 0) {
            if (!pinsEmpty) {
                emptyViewVisible = false;
            }
            // Worked cases: empty=false with loading=false shows the list and hides the empty
            // view. empty=false with loading=true hides both while the progress bar shows.
            listVisible = pinsNotEmpty ? pinsNotLoading : false;
        } else {
            emptyViewVisible = false;
            listVisible = false;
        }
        if (emptyFlags != 0) {
            BindingAdapters.bindVisible(this.emptyPins.getRoot(), emptyViewVisible);
            BindingAdapters.bindVisible(this.swipeRefreshLayout, listVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The progress bar follows loading directly, independent of the empty value.
            BindingAdapters.bindVisible(this.mboundView1, pinsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full rebind, since the same instance is reused.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback25);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefreshLayout.setRefreshing(pinsRefreshing);
        }
        // Runs the included emptyPins binding's pending work in the same pass.
        executeBindingsOn(emptyPins);
    }

    /**
     * Invoked through mCallback25 when the user pulls to refresh; the argument is the callback id
     * 1 from the constructor and is not read.
     */
    @Override
    public final void _internalCallbackOnRefresh(int callbackArg_0) {
        // localize variables for thread safety
        TeamHubPinsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model set, the gesture does nothing.
            viewModel.refreshPins();
        }
    }
    /* dirty flags:
        0x1: emptyPins, 0x2: viewModel.pinsEmpty, 0x4: viewModel.pinsLoading,
        0x8: viewModel.pinsRefreshing, 0x10: viewModel, 0x20: full rebind,
        0x40 / 0x80: pinsEmpty false / true, 0x100 / 0x200: pinsEmpty true / false
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
