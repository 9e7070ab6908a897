/*
 * Binds an employee-selection screen to its view model and a source selector. It shows or hides
 * the top and bottom sections, a progress bar and two included layouts, one for empty items and
 * one for errors. Each observed LiveData change, each setter and each full invalidate sets a bit
 * in dirtyFlags. executeBindings takes and clears those bits under the lock, rereads only the
 * inputs whose bits are set, and pushes the results to the views. Bits above 0x40 are set only on
 * the local copy inside executeBindings, to carry decisions from one step to the next. The empty
 * view shows only when the list is empty, not loading and without error.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel;
import com.sylelor.team.commshub.create.views.MembersSelectionSearchView;
import com.sylelor.team.commshub.selector.SourceSelector;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentSelectEmployeesAbstractBindingImpl extends FragmentSelectEmployeesAbstractBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final EmptyItemsLargeLayoutBinding emptyItemsBinding;
    private final ErrorStateLayoutBinding errorStateBinding;
    private final ProgressBar progressBar;
    /**
     * Bits 0x1 to 0x8 mark the four observed LiveData slots, 0x10 the source selector, 0x20 the
     * view model and 0x40 a full invalidate. Access is guarded by this object's monitor.
     */
    private long dirtyFlags = -1L;

    static {
        // include
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes hang off slot 0, the root, and their bindings are placed in slots 4 and 5
        // of the mapped object array.
        sIncludes.setIncludes(0, new String[]{"empty_items_large_layout", "error_state_layout"},
                new int[]{4, 5},
                new int[]{2131558694, 2131558698});
        // views
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id instead of by tag, and they fill slot 6 (the search
        // view) and slot 7 (the recycler view).
        sViewsWithIds.put(2131363204, 6);
        sViewsWithIds.put(2131362583, 7);
    }

    public FragmentSelectEmployeesAbstractBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated view tree into an eight-slot array, then hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes,
                sViewsWithIds));
    }

    /**
     * Handles observed slot 1, which executeBindings binds to the view model's hasError LiveData.
     * Only a change id of 0 sets bit 0x2; any other id is reported as unhandled.
     */
    private boolean onSelectionChanged(LiveData SelectionChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 2, which is bound to the view model's isEmpty LiveData. It sets bit 0x4 so the
     * empty-state decision is recomputed.
     */
    private boolean onCreationChanged(LiveData CreationChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles slot 0, which executeBindings registers to getLoading only when the list is empty.
     * Bit 0x1 falls inside the 0x67 mask, so the empty view's visibility is refreshed.
     */
    private boolean onSearchChanged(LiveData SearchChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Handles slot 3, the loading LiveData used for the progress bar. Bit 0x8 reaches only the
     * progress-bar step, through the 0x68 mask.
     */
    private boolean onFlagChanged(LiveData FlagChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyItemsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them. 0x40 alone is enough because each input
            // mask in executeBindings contains it.
            this.dirtyFlags = 64L;
        }
        this.emptyItemsBinding.invalidateAll();
        this.errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object observable, int i) {
        // Routes a change in slot N to the handler for the LiveData registered at that slot. Slots
        // 0 and 3 both track getLoading but set different bits.
        switch (localFieldID) {
            case 0:
                return onSearchChanged((LiveData) observable, i);
            case 1:
                return onSelectionChanged((LiveData) observable, i);
            case 2:
                return onCreationChanged((LiveData) observable, i);
            case 3:
                return onFlagChanged((LiveData) observable, i);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyItemsBinding.setLifecycleOwner(lifecycleOwner);
        this.errorStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so the caller can tell the variable was not
        // consumed. A non-null object of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.sourceSelector == variableId) {
            setSourceSelector((SourceSelector) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AbstractEmployeesSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceSelector(SourceSelector sourceSelector) {
        // Sets bit 0x10, which recomputes only the visibility of the top and bottom layouts.
        this.sourceSelector = sourceSelector;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AbstractEmployeesSelectorViewModel viewModel) {
        // Sets bit 0x20, which rereads every view model LiveData and registers the slots against
        // the new instance.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives during binding
            // then sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SourceSelector sourceSelector = this.sourceSelector;
        AbstractEmployeesSelectorViewModel viewModel = this.viewModel;
        long selectorDirty = dirtyFlags & 0x50L;
        boolean emptyVisible = false;
        boolean showBottomLayout;
        int fromConversationCreation;
        if (selectorDirty != 0L) {
            // A null selector is not equal to MEMBERS_SELECTION_ONLY, so the bottom layout shows
            // when no selector is set.
            showBottomLayout = sourceSelector != SourceSelector.MEMBERS_SELECTION_ONLY;
            if (sourceSelector == SourceSelector.FROM_CONVERSATION_CREATION) {
                fromConversationCreation = 1;
            } else {
                fromConversationCreation = 0;
            }
            if (selectorDirty != 0L) {
                if (fromConversationCreation != 0) {
                    // Records the selector case as bit 0x1000 or bit 0x800 on the local copy, for
                    // use by the top-layout step below.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            showBottomLayout = false;
            fromConversationCreation = 0;
        }
        Boolean missingValue = null;
        LiveData hasErrorData;
        Boolean hasErrorValue;
        boolean hasError;
        boolean creationAllowed;
        boolean loading;
        // 0x6f covers the four LiveData bits plus the view model and full-invalidate bits. When
        // none of them is set, the inputs keep false or null.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if ((dirtyFlags & 0x62L) != 0L) {
                if (viewModel != null) {
                    hasErrorData = viewModel.getHasError();
                } else {
                    hasErrorData = null;
                }
                // Registering at slot 1 replaces any LiveData observed there before, for example
                // one from a previous view model.
                updateLiveDataRegistration(1, hasErrorData);
                if (hasErrorData != null) {
                    hasErrorValue = (Boolean) hasErrorData.getValue();
                } else {
                    hasErrorValue = null;
                }
                // safeUnbox turns a null value, from a missing view model or a LiveData with no
                // value yet, into false.
                hasError = ViewDataBinding.safeUnbox(hasErrorValue);
            } else {
                hasError = false;
                hasErrorData = null;
                hasErrorValue = null;
            }
            long creationDirty = dirtyFlags & 0x67L;
            if (creationDirty != 0L) {
                LiveData creationAllowedData;
                if (viewModel != null) {
                    // isEmpty decides creationAllowed. True sets 0x100, which gates the loading
                    // lookup for the empty view; false sets 0x80.
                    creationAllowedData = viewModel.isEmpty();
                } else {
                    creationAllowedData = null;
                }
                updateLiveDataRegistration(2, creationAllowedData);
                creationAllowed = ViewDataBinding.safeUnbox(
                        creationAllowedData != null ? (Boolean) creationAllowedData.getValue() : null);
                if (creationDirty != 0L) {
                    if (creationAllowed) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                creationAllowed = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            creationAllowed = false;
            loading = false;
            hasError = false;
            hasErrorData = null;
            hasErrorValue = null;
        }
        boolean showEmpty;
        // Runs only when the list is empty, and registers getLoading in slot 0 so loading changes
        // refresh the empty view. showEmpty is the negation of loading, so a null loading value
        // gives true.
        if ((dirtyFlags & 0x100L) != 0L) {
            LiveData loadingData;
            if (viewModel != null) {
                loadingData = viewModel.getLoading();
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(0, loadingData);
            showEmpty = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                    loadingData != null ? (Boolean) loadingData.getValue() : missingValue));
        } else {
            showEmpty = false;
        }
        // In the 0x800 case the top layout shows only for FROM_MEMBERS_CONVERSATION_INFO. The
        // 0x1000 case is handled further down.
        boolean showTopLayout = (dirtyFlags & 0x800L) != 0L
                && sourceSelector == SourceSelector.FROM_MEMBERS_CONVERSATION_INFO;
        long emptyDirty = dirtyFlags & 0x67L;
        if (emptyDirty != 0L) {
            // Forces showEmpty to false when the list is not empty, then records the outcome as
            // 0x400 (shown) or 0x200 (not shown).
            if (!creationAllowed) {
                showEmpty = false;
            }
            if (emptyDirty != 0L) {
                if (showEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showEmpty = false;
        }
        long layoutsDirty = dirtyFlags & 0x50L;
        if (layoutsDirty != 0L) {
            // FROM_CONVERSATION_CREATION always shows the top layout. When neither the selector
            // bit nor the full-invalidate bit is set, the layout step below is skipped.
            if (fromConversationCreation != 0) {
                showTopLayout = true;
            }
        } else {
            showTopLayout = false;
        }
        boolean noError;
        // Rereads hasError only when the empty view is a candidate. When there is no LiveData,
        // hasErrorValue from above is used instead. Example: isEmpty true, loading false and
        // hasError false give 0x100, showEmpty true, 0x400 and noError true, so the empty view
        // becomes visible.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                hasErrorData = viewModel.getHasError();
            }
            updateLiveDataRegistration(1, hasErrorData);
            noError = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                    hasErrorData != null ? (Boolean) hasErrorData.getValue() : hasErrorValue));
        } else {
            noError = false;
        }
        long visibilityDirty = dirtyFlags & 0x67L;
        // emptyVisible is true only when the list is empty, not loading and without error. If any
        // of these fails it stays false.
        if (visibilityDirty != 0L && showEmpty) {
            emptyVisible = noError;
        }

        if (layoutsDirty != 0L) {
            BindingAdapters.bindVisible(topLayout, showTopLayout);
            BindingAdapters.bindVisible(bottomLayout, showBottomLayout);
        }

        if (visibilityDirty != 0L) {
            this.emptyItemsBinding.setVisible(emptyVisible);
        }

        if ((dirtyFlags & 0x40L) != 0L) {
            // The text and icon resources for both includes are applied only on a full invalidate.
            String emptyText = getRoot().getResources().getString(2132019288);
            this.emptyItemsBinding.setPrimaryText(emptyText);
            Drawable errorIcon = AppCompatResources.getDrawable(getRoot().getContext(),
                    2131231528);
            this.errorStateBinding.setIcon(errorIcon);
            String errorText = getRoot().getResources().getString(2132020141);
            this.errorStateBinding.setMessage(errorText);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The error layout's details flag follows hasError directly.
            this.errorStateBinding.setShowDetails(hasError);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.bindVisible(this.progressBar, loading);
        }
        // Runs the included bindings' pending work in the same pass, so the values set above reach
        // their views now.
        ViewDataBinding.executeBindingsOn(this.emptyItemsBinding);
        ViewDataBinding.executeBindingsOn(this.errorStateBinding);
    }

    private FragmentSelectEmployeesAbstractBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 4 is the number of observed LiveData slots, matching the four cases in onFieldChange.
        super(bindingComponent, view, 4
                , (LinearLayout) objects[2]
                , (RecyclerView) objects[7]
                , (LinearLayout) objects[1]
                , (MembersSelectionSearchView) objects[6]
        );
        // Clears the tags that mapBindings used to find these views.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.emptyItemsBinding = (EmptyItemsLargeLayoutBinding) objects[4];
        // Marks the include as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.emptyItemsBinding);
        this.errorStateBinding = (ErrorStateLayoutBinding) objects[5];
        setContainedBinding(this.errorStateBinding);
        this.progressBar = (ProgressBar) objects[3];
        this.progressBar.setTag(null);
        setRootTag(view);
        // Starts with a full invalidate so the first pass fills every view.
        invalidateAll();
    }
}
