/*
 * Concrete schedule-screen binding that maps 22 view slots, including an included error-state
 * layout, and keeps them in step with LiveData exposed by a ScheduleViewModel. Setting the view
 * model, or a change in one of its observed LiveData, sets a bit in mDirtyFlags. executeBindings
 * then re-reads only the affected LiveData, re-registers each in its local field slot, and updates
 * the two texts, progress bar, main container, error card and swipe-refresh layout. A pull to
 * refresh comes in through the generated OnRefreshListener and calls reloadSchedule on the current
 * view model.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.schedule.ScheduleViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ScheduleFragmentBindingImpl extends ScheduleFragmentBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots are reserved; index 4 hosts the included error-state layout, whose binding
        // lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4
            , new String[] {"dashboard_section_error_state"}
            , new int[] {7}
            , new int[] {2131558646});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363768, 8);
        sViewsWithIds.put(2131362061, 9);
        sViewsWithIds.put(2131362336, 10);
        sViewsWithIds.put(2131363243, 11);
        sViewsWithIds.put(2131363353, 12);
        sViewsWithIds.put(2131363569, 13);
        sViewsWithIds.put(2131362335, 14);
        sViewsWithIds.put(2131362435, 15);
        sViewsWithIds.put(2131363349, 16);
        sViewsWithIds.put(2131363567, 17);
        sViewsWithIds.put(2131363950, 18);
        sViewsWithIds.put(com.sylelor.team.R.id.expand_calendar_button, 19);
        sViewsWithIds.put(com.sylelor.team.R.id.collapse_calendar_button, 20);
        sViewsWithIds.put(com.sylelor.team.R.id.calendar_toggle_button, 21);
    }
    /**
     * Tagged views with no public field in the base class: root from slot 0, the container that
     * hosts the include from slot 4, and the progress bar from slot 6.
     */
    private final RelativeLayout rootLayout;
    private final FrameLayout containerLayout;
    private final ProgressBar progressBar;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 22 must match IncludedLayouts(22) and exceed the highest index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, 0 to 5, one per observed object; onFieldChange dispatches on
        // these same numbers.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[9]
            , (CompactCalendarView) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[2]
            , (DashboardSectionErrorStateBinding) bindings[7]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[1]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[17]
            , (ImageButton) bindings[13]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[18]
            , (SwipeRefreshLayout) bindings[3]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[20]
            , (ImageButton) bindings[21]
            );
        this.titleText.setTag(null);
        // Ties the included binding to this one, so rebind requests it makes are routed through
        // this binding.
        setContainedBinding(this.errorState);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.mainContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed back to _internalCallbackOnRefresh; this class has a single callback and
        // ignores the id.
        this.refreshListener = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included binding has unapplied changes, because executeBindings
        // runs it at the end.
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every mask that writes to a view, so it refreshes everything; the
            // included binding is invalidated as well.
            mDirtyFlags = 0x80L;
        }
        errorState.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 refreshing, 1 month title, 3
        // loading state, 4 date range text, 5 force refresh; slot 2 is the error-state binding.
        // Each handler sets its bit only for fieldId 0, the id for a whole-object change, and
        // returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedDate((LiveData) object, fieldId);
            case 1 :
                return onChangeModelTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeErrorState((DashboardSectionErrorStateBinding) object, fieldId);
            case 3 :
                return onChangeModelHasEvents((LiveData) object, fieldId);
            case 4 :
                return onChangeModelSubtitle((LiveData) object, fieldId);
            case 5 :
                return onChangeModelIsRefreshing((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with getRefreshingLive, so its changes set bit 0x1, which the 0xc9
     * state mask reads.
     */
    private boolean onChangeModelSelectedDate(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(DashboardSectionErrorStateBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasEvents(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRefreshing(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the included layout is observed under the same
        // lifecycle.
        this.errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnRefresh(int callbackId) {
        // The view model is read when the callback fires, so a model set after the listener was
        // attached is the one reloaded; with none set, no reload is requested.
        ScheduleViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.reloadSchedule();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every write mask except the one-time 0x80 block, so a new model makes
            // all five LiveData be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleViewModel viewModel = mViewModel;
        Boolean flagValue = null;
        boolean refreshing;
        boolean notLoading;
        boolean loading;
        boolean errorVisible;
        String monthTitle;
        String dateRangeText;
        boolean forceRefresh;
        boolean swipeEnabled;

        // 0xfb covers every bit except 0x4, an error-state change, which needs no reading here
        // because the included binding is executed at the end of every pass.
        if ((dirtyFlags & 0xfbL) != 0) {
            // Slots 0 and 3 are re-read together because the visibility results below depend on
            // both values.
            long stateDirty = dirtyFlags & 0xc9L;
            Boolean loadingValue;
            if (stateDirty != 0) {
                LiveData refreshingData;
                LiveData loadingData;
                if (viewModel != null) {
                    refreshingData = viewModel.getRefreshingLive();
                    loadingData = viewModel.getLoadingStateLive();
                } else {
                    refreshingData = null;
                    loadingData = null;
                }
                // Re-points slots 0 and 3 at the current LiveData, or at none when the view model
                // is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, refreshingData);
                updateLiveDataRegistration(3, loadingData);
                Boolean refreshingValue = refreshingData != null ? (Boolean) refreshingData.getValue() : null;
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns a null or unset LiveData value into false.
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
                boolean loadingUnboxed = ViewDataBinding.safeUnbox(loadingValue);
                if (stateDirty != 0) {
                    if (refreshing) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                notLoading = !loadingUnboxed;
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (!loadingUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0xc8 leaves out slot 0, so the progress bar and swipe enable follow only the
                // loading LiveData: loading true shows the progress bar and disables swipe.
                if ((dirtyFlags & 0xc8L) != 0) {
                    loading = ViewDataBinding.safeUnbox(loadingValue);
                    errorVisible = !loading;
                    swipeEnabled = ViewDataBinding.safeUnbox(errorVisible);
                } else {
                    loading = false;
                    errorVisible = false;
                    swipeEnabled = false;
                }
            } else {
                notLoading = false;
                refreshing = false;
                loading = false;
                errorVisible = false;
                swipeEnabled = false;
                loadingValue = null;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData monthTitleData;
                if (viewModel != null) {
                    monthTitleData = viewModel.getMonthTitleLive();
                } else {
                    monthTitleData = null;
                }
                updateLiveDataRegistration(1, monthTitleData);
                if (monthTitleData != null) {
                    monthTitle = (String) monthTitleData.getValue();
                } else {
                    monthTitle = null;
                }
            } else {
                monthTitle = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData dateRangeTextData;
                if (viewModel != null) {
                    dateRangeTextData = viewModel.getDateRangeTextLive();
                } else {
                    dateRangeTextData = null;
                }
                updateLiveDataRegistration(4, dateRangeTextData);
                if (dateRangeTextData != null) {
                    dateRangeText = (String) dateRangeTextData.getValue();
                } else {
                    dateRangeText = null;
                }
            } else {
                dateRangeText = null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData forceRefreshData;
                if (viewModel != null) {
                    forceRefreshData = viewModel.getForceRefreshLive();
                } else {
                    forceRefreshData = null;
                }
                updateLiveDataRegistration(5, forceRefreshData);
                if (forceRefreshData != null) {
                    flagValue = (Boolean) forceRefreshData.getValue();
                }
                forceRefresh = ViewDataBinding.safeUnbox(flagValue);
                // flagValue first carries the force-refresh value, then is set back to
                // loadingValue because the step after this block reads it as the loading state
                // when bit 0x200 (refreshing true) is set.
                flagValue = loadingValue;
            } else {
                flagValue = loadingValue;
                forceRefresh = false;
            }
        } else {
            monthTitle = null;
            dateRangeText = null;
            forceRefresh = false;
            notLoading = false;
            refreshing = false;
            swipeEnabled = false;
            loading = false;
            errorVisible = false;
        }

        boolean mainVisible = (dirtyFlags & 0x800L) != 0 ? !refreshing : false;
        if ((dirtyFlags & 0x200L) != 0) {
            loading = ViewDataBinding.safeUnbox(flagValue);
            errorVisible = !loading;
        }

        // Final result: errorVisible = refreshing && !loading, and mainVisible = !refreshing &&
        // !loading. For example, refreshing=true and loading=false shows the error card and hides
        // the main container, while loading=true hides both.
        long stateDirty = dirtyFlags & 0xc9L;
        if (stateDirty != 0) {
            if (!refreshing) {
                errorVisible = false;
            }
            if (!notLoading) {
                mainVisible = false;
            }
        } else {
            mainVisible = false;
            errorVisible = false;
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dateRangeText);
        }
        if (stateDirty != 0) {
            this.errorState.setCardVisible(errorVisible);
            BindingAdapters.bindVisible(this.mainContainer, mainVisible);
        }
        // Runs only after invalidateAll: it fills the error card's fixed texts, shows its button
        // and attaches the refresh listener once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorState.setMessage(getRoot().getResources().getString(2132020054));
            this.errorState.setTitle(getRoot().getResources().getString(2132020002));
            this.errorState.setButtonVisible(Boolean.TRUE);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.bindVisible(this.progressBar, loading);
            this.swipeRefresh.setEnabled(swipeEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, monthTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A true force-refresh value is passed to bindRefreshing on every change in slot 5,
            // independent of the pull-to-refresh callback.
            BindingAdapters.bindRefreshing(this.swipeRefresh, forceRefresh);
        }
        // Runs the included binding every pass, after its card visibility and texts have been set
        // above.
        ViewDataBinding.executeBindingsOn(this.errorState);
    }
    /**
     * Although declared last, this initializer runs before the constructor body, so the
     * constructor's invalidateAll then narrows the flags to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
