/*
 * Binds the review-details screen's views to a ReviewDetailsViewModel and a nullable signed flag.
 * Setters and LiveData change callbacks store their value and OR bits into dirtyFlags, then
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them. It reads
 * only the inputs whose bits are set and pushes values to the swipe refresh, the progress bars,
 * the containers, the action button and the included error-state layout. Bits 0x1 to 0x100 are the
 * nine observed LiveData slots, 0x200 is the signed flag, 0x400 the view model and 0x800 a full
 * refresh.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.pms.model.ReviewCycle;
import com.sylelor.team.di.net.pms.model.ReviewDetails;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.pms.reviews.details.ReviewDetailsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;

/**
 * The binding is its own pull-to-refresh listener: the refresh callback created in the constructor
 * carries source id 1 and comes back to _internalCallbackOnRefresh.
 */
public class ActivityReviewDetailsBindingImpl extends ActivityReviewDetailsBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The root (entry 0) includes the error-state layout, whose child binding lands in slot 8
        // of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(
                0, new String[]{"error_state_layout"}, new int[]{8}, new int[]{2131558698});
        viewIdMap = new SparseIntArray();
        // Views that have ids but no bound expressions go to slots 9 and 10, which the constructor
        // passes to the superclass as the RecyclerView and the signature status TextView.
        viewIdMap.put(R.id.pager, 9);
        viewIdMap.put(com.sylelor.team.R.id.signature_status_text, 10);
    }

    private final FrameLayout rootLayout;
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    private final ErrorStateLayoutBinding errorStateLayout;

    private final AppBarLayout appBar;
    private final ColoredSwipeRefreshLayout swipeRefresh;
    private final LinearLayout loadingContainer;
    private final FrameLayout contentContainer;
    private final ProgressBar progressBar;
    private final ProgressBar secondaryProgressBar;
    private long dirtyFlags;

    public ActivityReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills an 11-slot array, indexed as
        // described by includedLayouts and viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ActivityReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed fields, matching onFieldChange cases 0 to 8; slot 6 is the MaterialButton
        // the superclass exposes as actionButton.
        super(bindingComponent, root, 9
                , (RecyclerView) bindings[9], (MaterialButton) bindings[6]
                , (android.widget.TextView) bindings[10]);
        // The -1 is short-lived: invalidateAll below replaces it with 0x800, so the first
        // executeBindings runs every input branch.
        this.dirtyFlags = -1;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        errorStateLayout = (ErrorStateLayoutBinding) bindings[8];
        // The included error-state binding is registered as a child of this binding, so it is
        // updated along with the parent.
        setContainedBinding(this.errorStateLayout);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        swipeRefresh = (ColoredSwipeRefreshLayout) bindings[2];
        swipeRefresh.setTag(null);
        loadingContainer = (LinearLayout) bindings[3];
        loadingContainer.setTag(null);
        contentContainer = (FrameLayout) bindings[4];
        contentContainer.setTag(null);
        progressBar = (ProgressBar) bindings[5];
        progressBar.setTag(null);
        secondaryProgressBar = (ProgressBar) bindings[7];
        secondaryProgressBar.setTag(null);
        actionButton.setTag(null);
        setRootTag(root);
        // The listener is only attached to swipeRefresh inside executeBindings' full-refresh
        // branch (0x800).
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error-state layout also counts as pending for this screen.
        if (errorStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bits are replaced by 0x800 alone, which every
            // input mask in executeBindings (0xa00, 0xc01, 0xc3a, 0xdff and the rest) contains.
            dirtyFlags = 2048;
        }
        errorStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The same LiveData is observed under two ids: getSigning under 0 and 2,
        // getRetryVisibleMediator under 1 and 6, getIdle under 3 and 7, and getLoading under 5 and
        // 8. A single emission therefore marks both bits, and each view reading that value
        // rebinds.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData0((LiveData) object, fieldId);
            case 1:
                return onChangeMediatorSource1((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeLiveData2((LiveData) object, fieldId);
            case 3:
                return onChangeLiveData3((LiveData) object, fieldId);
            case 4:
                return onChangeLiveData4((LiveData) object, fieldId);
            case 5:
                return onChangeLiveData5((LiveData) object, fieldId);
            case 6:
                return onChangeMediatorSource6((MediatorLiveData) object, fieldId);
            case 7:
                return onChangeLiveData7((LiveData) object, fieldId);
            case 8:
                return onChangeLiveData8((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMediatorSource1(MediatorLiveData retryVisibleMediator, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; returning true tells the base
        // class a rebind is needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediatorSource6(MediatorLiveData retryVisibleMediator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData3(LiveData initialLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData7(LiveData initialLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData5(LiveData loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData8(LiveData loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData0(LiveData signing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData2(LiveData signing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData4(LiveData reviewDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell this layout does not declare
        // it.
        if (BR.isSignedReview == variableId) {
            setSigned((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ReviewDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSigned(Boolean signed) {
        this.mSigned = signed;
        synchronized (this) {
            // 0x200 plus the 0x800 bit forms mask 0xa00, which drives only actionButton's enabled state
            // and stroke colour.
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ReviewDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is part of every view-model mask (0xc01, 0xc04, 0xc3a, 0xc40, 0xc80, 0xd00).
            // Setting a new view model therefore re-registers every LiveData slot against the new
            // model's LiveData objects.
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showDetails = this.mSigned;
        ReviewDetailsViewModel viewModel = this.mViewModel;
        int btnAccessoryColorGet;
        boolean showDetailsBooleanNot;
        if ((dirtyFlags & 0xa00L) != 0L) {
            // safeUnbox turns a null signed flag into false, so an unset flag gives an enabled
            // button with the unsigned stroke colour.
            boolean showDetailsBoolean = ViewDataBinding.safeUnbox(showDetails);
            if ((dirtyFlags & 0xa00L) != 0L) {
                if (showDetailsBoolean) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            btnAccessoryColorGet = ViewDataBinding.getColorFromResource(actionButton,
                    showDetailsBoolean ? 2131100755 : 2131099719);
            showDetailsBooleanNot = ViewDataBinding.safeUnbox(!showDetailsBoolean);
        } else {
            showDetailsBooleanNot = false;
            btnAccessoryColorGet = 0;
        }
        ReviewCycle reviewCycle = null;
        boolean signing;
        boolean notSigning;
        boolean initialLoading;
        boolean notInitialLoading;
        boolean retryVisible;
        boolean swipeEnabled;
        boolean loading;
        // 0xdff covers every LiveData bit plus the view-model and full-refresh bits; only the
        // signed flag (0x200) is outside it.
        if ((dirtyFlags & 0xdffL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData data = null;
                // With no view model, data stays null: registering null drops any earlier
                // observation of slot 0, and the value unboxes to false.
                if (viewModel != null) {
                    data = viewModel.getSigning();
                }
                updateLiveDataRegistration(0, data);
                signing = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                signing = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.getSigning();
                }
                updateLiveDataRegistration(2, data);
                notSigning = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null));
            } else {
                notSigning = false;
            }
            // 0xc3a gathers the inputs of the idle, loading, retry and content chain (slots 1, 3,
            // 4, 5). If any of them is dirty, the whole chain below is recomputed.
            long loadingFlags = dirtyFlags & 0xc3aL;
            if (loadingFlags != 0L) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.getIdle();
                }
                updateLiveDataRegistration(3, data);
                initialLoading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                notInitialLoading = !initialLoading;
                if (loadingFlags != 0L) {
                    if (!initialLoading) {
                        // This branch bit gates the read of getLoading below, so loading is only
                        // consulted when idle is false.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                initialLoading = false;
                notInitialLoading = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.getRetryVisibleMediator();
                }
                updateLiveDataRegistration(6, data);
                retryVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                retryVisible = false;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.getIdle();
                }
                updateLiveDataRegistration(7, data);
                swipeEnabled = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null));
            } else {
                swipeEnabled = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData data = null;
                if (viewModel != null) {
                    data = viewModel.getLoading();
                }
                updateLiveDataRegistration(8, data);
                loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            notSigning = false;
            retryVisible = false;
            loading = false;
            initialLoading = false;
            signing = false;
            notInitialLoading = false;
            swipeEnabled = false;
        }
        // Flags from 0x1000 up record which branch each condition took
        boolean notBusy;
        // Slot 5 is registered only while idle is false; when idle is true this block is skipped
        // and slot 5 keeps whatever registration it had.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData data = null;
            if (viewModel != null) {
                data = viewModel.getLoading();
            }
            updateLiveDataRegistration(5, data);
            notBusy = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        } else {
            notBusy = false;
        }
        long busyFlags = dirtyFlags & 0xc3aL;
        if (busyFlags != 0L) {
            // notBusy ends up as !idle && !loading. For example, idle=false with loading=false
            // gives true; loading=true gives false; idle=true gives false here.
            if (!notInitialLoading) {
                notBusy = false;
            }
            if (busyFlags != 0L) {
                if (notBusy) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            notBusy = false;
        }
        boolean contentVisible;
        // The retry value is read only when notBusy was true, so contentVisible becomes notBusy &&
        // !retryVisible.
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData data = null;
            if (viewModel != null) {
                data = viewModel.getRetryVisibleMediator();
            }
            updateLiveDataRegistration(1, data);
            contentVisible = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        } else {
            contentVisible = false;
        }
        long contentFlags = dirtyFlags & 0xc3aL;
        if (contentFlags != 0L) {
            if (!notBusy) {
                contentVisible = false;
            }
            if (contentFlags != 0L) {
                if (contentVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            contentVisible = false;
        }
        boolean employeeSignatureRequired;
        // Details are read only when content is visible. For example, a ReviewDetails whose review
        // cycle requires an employee signature gives true, while null details or a null cycle give
        // false.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData data = null;
            if (viewModel != null) {
                data = viewModel.getReviewDetailsData();
            }
            updateLiveDataRegistration(4, data);
            ReviewDetails details = null;
            if (data != null) {
                details = (ReviewDetails) data.getValue();
            }
            if (details != null) {
                reviewCycle = details.getReviewCycle();
            }
            if (reviewCycle != null) {
                employeeSignatureRequired = reviewCycle.isEmployeeSignatureRequired();
            } else {
                employeeSignatureRequired = false;
            }
        } else {
            employeeSignatureRequired = false;
        }
        long signatureFlags = dirtyFlags & 0xc3aL;
        // The signature flag is forced false when content is hidden, so contentContainer shows
        // only when both conditions hold.
        if (signatureFlags == 0L || !contentVisible) {
            employeeSignatureRequired = false;
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // The retry value is passed to the error-state layout as its showDetails variable.
            this.errorStateLayout.setShowDetails(retryVisible);
        }
        // This runs only on a full refresh: the fixed icon, title and message, plus the refresh
        // listener, are set once rather than on every data change.
        if ((dirtyFlags & 0x800L) != 0L) {
            errorStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            errorStateLayout.setTitle(getRoot().getResources().getString(2132020141));
            errorStateLayout.setMessage(getRoot().getResources().getString(2132019619));
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // Swiping is enabled only while idle is false, read through slot 7.
            this.swipeRefresh.setEnabled(swipeEnabled);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // The refresh spinner follows the loading LiveData, read through slot 8.
            this.swipeRefresh.setRefreshing(loading);
        }
        if ((dirtyFlags & 0xc2aL) != 0L) {
            // The mask omits 0x10 because a change in the review details alone cannot change
            // contentVisible.
            BindingAdapters.bindVisible(this.loadingContainer, contentVisible);
        }
        if (signatureFlags != 0L) {
            BindingAdapters.bindVisible(this.contentContainer, employeeSignatureRequired);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // progressBar is visible while signing, and the action button is hidden for the same
            // state through notSigning below.
            BindingAdapters.bindVisible(this.progressBar, signing);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // secondaryProgressBar follows the idle LiveData value directly.
            BindingAdapters.bindVisible(this.secondaryProgressBar, initialLoading);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            // The button is enabled only when the signed flag is not true.
            actionButton.setEnabled(showDetailsBooleanNot);
            actionButton.setStrokeColor(Converters.convertColorToColorStateList(btnAccessoryColorGet));
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.bindVisible(this.actionButton, notSigning);
        }
        // The included layout executes its own pending bindings in the same pass, so it picks up
        // the setShowDetails and title values set above.
        ViewDataBinding.executeBindingsOn(errorStateLayout);
    }

    // callback impls

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        ReviewDetailsViewModel viewModel = this.mViewModel;
        // Without a view model the refresh gesture has no target and nothing is called.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
