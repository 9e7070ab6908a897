/*
 * Binds the time-sheet screen's views to a TimeSheetViewModel and a TimesheetData object, using a
 * bit mask so each pass recomputes only the views whose inputs changed. The two setters and the
 * five LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the mask, reads the view model's LiveData values and registers each
 * under a fixed local index so later changes come back through onFieldChange. It then pushes the
 * results into the views and the two included layouts, which are bound last. invalidateAll sets
 * the full-refresh bit, which also applies the fixed icons and strings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.timesheet.TimeSheetViewModel;
import com.sylelor.team.timesheet.models.TimeSheetItem;
import com.sylelor.team.utils.DatesUtil;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityTimeSheetBindingImpl extends ActivityTimeSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached refresh listener, created the first time a view model is bound and reused after that;
     * each pass only swaps the view model it forwards to.
     */
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwipeRefreshwidgetSwipeRefreshLayoutOnRefreshListener;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ProgressBar mboundView10;
    private final com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding mboundView11;
    private final com.sylelor.team.databinding.ErrorStateLayoutBinding mboundView12;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView9;

    static {
        // The size must match the slot count of 28 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The two included layouts live inside the view in slot 3, and their bindings land in
        // slots 11 and 12, matching the casts in the private constructor.
        sIncludes.setIncludes(3,
                new String[]{"empty_items_large_layout", "error_state_layout"},
                new int[]{11, 12},
                new int[]{com.sylelor.team.R.layout.empty_items_large_layout, com.sylelor.team.R.layout.error_state_layout});
        // Views found by resource id rather than by binding tag, each mapped to its slot; slots 13
        // to 27 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.weekShiftEndIndicator, 13);
        sViewsWithIds.put(com.sylelor.team.R.id.container, 14);
        sViewsWithIds.put(com.sylelor.team.R.id.startDateIndicatorText, 15);
        sViewsWithIds.put(com.sylelor.team.R.id.startDateText, 16);
        sViewsWithIds.put(com.sylelor.team.R.id.endDateIndicatorText, 17);
        sViewsWithIds.put(com.sylelor.team.R.id.endDateText, 18);
        sViewsWithIds.put(com.sylelor.team.R.id.totalHoursIndicatorText, 19);
        sViewsWithIds.put(com.sylelor.team.R.id.totalHoursText, 20);
        sViewsWithIds.put(com.sylelor.team.R.id.totalPayIndicatorText, 21);
        sViewsWithIds.put(com.sylelor.team.R.id.totalPayText, 22);
        sViewsWithIds.put(com.sylelor.team.R.id.rateIndicatorText, 23);
        sViewsWithIds.put(com.sylelor.team.R.id.rateText, 24);
        sViewsWithIds.put(com.sylelor.team.R.id.payHoursRemainingIndicatorText, 25);
        sViewsWithIds.put(com.sylelor.team.R.id.payHoursRemainingText, 26);
        sViewsWithIds.put(com.sylelor.team.R.id.payHoursOvertimeIndicatorText, 27);
    }

    /**
     * Bits 0x1 to 0x10 are the five observed LiveData (local fields 0 to 4), 0x20 is
     * TimesheetData, 0x40 is the view model and 0x80 is a full refresh; 0x100 and 0x200 are set
     * only inside executeBindings. The all-ones start value is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTimeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 28-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityTimeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (com.sylelor.team.views.ui.CalendarAppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[18]
                , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
        );
        // Views held in fields no longer need the tags used to locate them, so each one's tag is
        // cleared.
        this.calendarAppBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding) bindings[11];
        // Registers the included binding as contained in this one; this class also forwards
        // pending checks, invalidation, lifecycle owner and execution to both included bindings.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.todayContainer.setTag(null);
        this.contentFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        this.shadowView.setTag(null);
        // Lets the binding be looked up again from its root view.
        setRootTag(root);
        // Schedules the first pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set here or while either included binding still has work. The
     * flag read is synchronized like every other access to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 lies inside every mask that guards a view update in
            // executeBindings, so this one bit rebinds everything, including the fixed icons and
            // texts.
            mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelBusy((LiveData) object, fieldId);
            case 1:
                return onChangeModelRefreshing((LiveData) object, fieldId);
            case 2:
                return onChangeModelPending((LiveData) object, fieldId);
            case 3:
                return onChangeModelSelected((LiveData) object, fieldId);
            case 4:
                return onChangeModelEnabled((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1, which only mask 0xc1 tests among the view updates, so only the today container
     * and shadow view are rebound; any fieldId other than 0 is ignored.
     */
    private boolean onChangeModelBusy(LiveData ModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches the included error layout's setShowDetails through mask 0xc2.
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
     * Bit 0x4 reaches the empty layout and the dates container through masks 0xc6 and 0xc4. When
     * the list turns out empty, it also forces a second read of the loaded LiveData via 0x200.
     */
    private boolean onChangeModelPending(LiveData ModelPending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches the progress bar, the content frame and the swipe layout's enabled state
     * through mask 0xc8.
     */
    private boolean onChangeModelSelected(LiveData ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reaches only the swipe refreshing indicator, through mask 0xd0.
     */
    private boolean onChangeModelEnabled(LiveData ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe their own LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by BR id to the typed setters. Ids this layout does not declare return false and
     * leave nothing set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeSheetSummation == variableId) {
            setTimesheetData((com.sylelor.team.timesheet.models.TimesheetData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.timesheet.TimeSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimesheetData(com.sylelor.team.timesheet.models.TimesheetData TimesheetData) {
        // Bit 0x20 lies inside masks 0xe0 and 0xa0 only, so new data rebinds the pay text and both
        // duration texts but none of the LiveData-driven views.
        this.mTimesheetData = TimesheetData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.sylelor.team.timesheet.TimeSheetViewModel ViewModel) {
        // Bit 0x40 lies inside 0xe0 and every 0xc- and 0xd- mask but not 0xa0. A new view model
        // therefore re-reads and re-registers all five LiveData, reattaches the refresh listener
        // and recomputes the pay text, while the duration texts stay untouched.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.timesheet.models.TimesheetData timesheetData = mTimesheetData;
        com.sylelor.team.timesheet.TimeSheetViewModel viewModel = mViewModel;
        // Non-zero when the data, the view model or a full refresh changed; the pay text depends
        // on both the data and the view model's currency.
        long payDirtyFlags = dirtyFlags & 0xe0L;
        Double projectedPay;
        String endDateText;
        String startDateText;
        if (payDirtyFlags != 0) {
            // Stays null without TimesheetData, and that null is still handed to formatCurrency
            // below.
            projectedPay = (timesheetData != null) ? timesheetData.getTotalProjectedPay() : null;
            // Example: a view-model-only change gives 0x40 & 0xa0 = 0, so both texts stay null
            // here, and the setText calls guarded by the same mask are skipped.
            if ((dirtyFlags & 0xa0L) != 0) {
                long endDate;
                long startDate;
                if (timesheetData != null) {
                    endDate = timesheetData.getTotalWorkedHours();
                    startDate = timesheetData.getTotalScheduledHours();
                } else {
                    // Without data, both durations are formatted from 0.
                    endDate = 0L;
                    startDate = 0L;
                }
                endDateText = DatesUtil.formatSecondsAsDuration(endDate);
                startDateText = DatesUtil.formatMillisAsDuration(startDate);
            } else {
                endDateText = null;
                startDateText = null;
            }
        } else {
            endDateText = null;
            projectedPay = null;
            startDateText = null;
        }
        String payText;
        OnRefreshListenerImpl refreshListener;
        boolean todayVisible;
        Boolean errorValue;
        boolean error;
        boolean empty;
        boolean datesVisible;
        boolean loading;
        boolean notLoading;
        LiveData errorLiveData;
        boolean refreshing;
        // 0xff covers all eight inputs; when none is set, every value keeps its default below and
        // none of the guarded views is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            payText = payDirtyFlags != 0
                    ? TimeSheetItem.formatCurrency(viewModel != null ? viewModel.getCurrency() : "", projectedPay)
                    : null;
            // A listener is built only when a view model exists; otherwise null is passed to
            // setOnRefreshListener below.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                OnRefreshListenerImpl listener = mViewModelOnRefreshAndroidxSwipeRefreshwidgetSwipeRefreshLayoutOnRefreshListener;
                if (listener == null) {
                    listener = new OnRefreshListenerImpl();
                    mViewModelOnRefreshAndroidxSwipeRefreshwidgetSwipeRefreshLayoutOnRefreshListener = listener;
                }
                refreshListener = listener.withViewModel(viewModel);
            } else {
                refreshListener = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData todayVisibleLiveData;
                if (viewModel != null) {
                    todayVisibleLiveData = viewModel.getShowTotalProjectedPay();
                } else {
                    todayVisibleLiveData = null;
                }
                // Registering at index 0 replaces whatever LiveData was there before, so after a
                // view model swap only the new model's LiveData is observed.
                updateLiveDataRegistration(0, todayVisibleLiveData);
                // safeUnbox turns a null LiveData value into false, and a missing LiveData takes
                // the same path.
                todayVisible = ViewDataBinding.safeUnbox(todayVisibleLiveData != null ? (Boolean) todayVisibleLiveData.getValue() : null);
            } else {
                todayVisible = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    errorLiveData = viewModel.getLoaded();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    errorValue = (Boolean) errorLiveData.getValue();
                } else {
                    errorValue = null;
                }
                // The boxed value is also kept in errorValue as a fallback for the second read
                // further down.
                error = ViewDataBinding.safeUnbox(errorValue);
            } else {
                error = false;
                errorLiveData = null;
                errorValue = null;
            }
            long emptyDirtyFlags = dirtyFlags & 0xc6L;
            if (emptyDirtyFlags != 0) {
                LiveData emptyLiveData;
                if (viewModel != null) {
                    emptyLiveData = viewModel.getTimeSheetsEmpty();
                } else {
                    emptyLiveData = null;
                }
                updateLiveDataRegistration(2, emptyLiveData);
                empty = ViewDataBinding.safeUnbox(emptyLiveData != null ? (Boolean) emptyLiveData.getValue() : null);
                if (emptyDirtyFlags != 0) {
                    // 0x200 makes the error flag be read for the empty layout
                    if (empty) {
                        // Example: a pass where the empty LiveData reads true sets 0x200, so the
                        // loaded LiveData is read again below even though its own bit 0x2 was
                        // clear.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // The dates container shows only when the list is not empty.
                    datesVisible = !empty;
                } else {
                    datesVisible = false;
                }
            } else {
                empty = false;
                datesVisible = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                // notLoading both drives the content frame and decides whether a swipe can start a
                // refresh.
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData refreshingLiveData;
                if (viewModel != null) {
                    refreshingLiveData = viewModel.getRefreshing();
                } else {
                    refreshingLiveData = null;
                }
                updateLiveDataRegistration(4, refreshingLiveData);
                refreshing = ViewDataBinding.safeUnbox(refreshingLiveData != null ? (Boolean) refreshingLiveData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            notLoading = false;
            empty = false;
            payText = null;
            refreshListener = null;
            datesVisible = false;
            loading = false;
            errorLiveData = null;
            todayVisible = false;
            errorValue = null;
            error = false;
        }
        boolean noError;
        // With a view model, the loaded LiveData is fetched and registered again at index 1.
        // Without one, errorLiveData is null and the earlier boxed value, possibly null, is
        // unboxed instead.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                errorLiveData = viewModel.getLoaded();
            }
            updateLiveDataRegistration(1, errorLiveData);
            error = ViewDataBinding.safeUnbox(errorLiveData != null ? (Boolean) errorLiveData.getValue() : errorValue);
            noError = !error;
        } else {
            noError = false;
        }
        long emptyDirty = dirtyFlags & 0xc6L;
        // the empty layout shows only when the list is empty and there is no error
        boolean emptyVisible = emptyDirty != 0 && empty ? noError : false;
        // One-time setup on a full refresh: week mode for the app bar, plus literal drawable and
        // string resource ids for the two included layouts.
        if ((dirtyFlags & 0x80L) != 0) {
            this.calendarAppBar.setCalendarMode(com.sylelor.team.views.ui.CalendarAppBarLayout.CalendarMode.WEEK);
            this.mboundView11.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231741));
            this.mboundView11.setPrimaryText(getRoot().getResources().getString(2132020085));
            this.mboundView12.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mboundView12.setTitle(getRoot().getResources().getString(2132020141));
            this.mboundView12.setMessage(getRoot().getResources().getString(2132019619));
        }
        // The loading flag drives the progress bar, the content frame and the swipe layout's
        // enabled state together.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.bindVisible(this.mboundView10, loading);
            BindingAdapters.bindInvisible(this.contentFrame, notLoading);
            this.swipeRefresh.setEnabled(notLoading);
        }
        if (emptyDirty != 0) {
            this.mboundView11.setVisible(emptyVisible);
        }
        // Receives the value from the first read of the loaded LiveData; outside mask 0xc2 it is
        // not called, even when 0x200 triggered a second read.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView12.setShowDetails(error);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.bindVisible(this.mboundView4, datesVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, startDateText);
            TextViewBindingAdapter.setText(this.mboundView6, endDateText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Uses the same mask as payDirtyFlags, so payText was computed in this pass whenever
            // it is applied.
            TextViewBindingAdapter.setText(this.mboundView9, payText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The today container and the shadow view always share one visibility.
            BindingAdapters.bindVisible(this.todayContainer, todayVisible);
            BindingAdapters.bindVisible(this.shadowView, todayVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null listener here replaces any earlier one once the view model is gone.
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Included bindings run after their setters above, so they apply this pass's values
        // straight away.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * View model the listener forwards to, replaced on each pass by withViewModel.
         */
        private TimeSheetViewModel value;
        public OnRefreshListenerImpl withViewModel(TimeSheetViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller attaches no listener instead of
            // one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Each swipe-to-refresh gesture calls retry on the view model set during the latest
            // pass.
            value.retry();
        }
    }
}
