/*
 * Connects the calendar sync layout to a CalendarSyncViewModel. The constructor maps the inflated
 * views into fields. Change callbacks and setters record what changed as bits in mDirtyFlags, and
 * executeBindings later reads those bits to update only the affected views. It observes two
 * LiveData values from the view model, contentVisible in slot 0 and refreshing in slot 1, and
 * tracks the included note layout binding as slot 2. Bit 0x1 marks contentVisible, 0x2 refreshing,
 * 0x4 the note binding, 0x8 a new view model and 0x10 a full invalidation, and every pass ends by
 * flushing the note binding's own pending work.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.generated.callback.OnRefreshListener;

/**
 * Binds the calendar sync screen to its view model; a refresh gesture calls back through
 * _internalCallbackOnRefresh with source id 1.
 */
public class ActivityCalendarSyncBindingImpl extends ActivityCalendarSyncBinding implements OnRefreshListener.Listener {

    /**
     * Describes the note_layout include: it sits inside the container at binding slot 3, and its
     * binding fills slot 5 of the 10-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions are mapped to slots 6 to 9, so the base class
     * constructor can receive them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ScrollView is shown when contentVisible is false and the ProgressBar in mboundView4 when
     * it is true. mboundView3 is the container that holds the included note layout.
     */
    private final android.widget.ScrollView mboundView2;
    private final com.sylelor.team.views.ui.ColoredSwipeRefreshLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ProgressBar mboundView4;

    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    // old state
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, new String[]{"note_layout"}, new int[]{5}, new int[]{R.layout.note_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputLocation, 6);
        sViewsWithIds.put(R.id.inputData, 7);
        sViewsWithIds.put(R.id.calendarSelectionLayout, 8);
        sViewsWithIds.put(R.id.scrollLayout, 9);
    }
    public ActivityCalendarSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 10 entries indexed by slot: 0 to 4 are tagged
        // bound views, 5 is the note binding, and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (the two LiveData values and the note
        // binding), which matches onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.sylelor.team.schedule.calendarsync.views.CalendarsProvidersWrapperView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.sylelor.team.databinding.NoteLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, since the tag only served to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding as local field 2, so its whole-object changes reach
        // onFieldChange and set bit 0x4.
        setContainedBinding(this.noteBinding);
        // The refresh listener created below must exist before the first pass, because that pass,
        // driven by bit 0x10, installs it on the swipe layout. Its source id 1 is passed back to
        // _internalCallbackOnRefresh.
        setRootTag(root);
        // listeners
        mCallback2 = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
        // invalidate target to trigger initial binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any own bit is set or the note binding has work of its own. The
            // lock is released before the note binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask in executeBindings
                // (0x1b, 0x19, 0x1a and 0x10), so all views are rebound and the refresh listener
                // is reinstalled.
                mDirtyFlags = 0x10L;
        }
        // The note binding keeps its own dirty state, so it must be invalidated separately.
        noteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRefreshingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNoteLayout((com.sylelor.team.databinding.NoteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledData(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view as dirty. Returning true
        // lets the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingData(androidx.lifecycle.LiveData<java.lang.Boolean> RefreshingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteLayout(com.sylelor.team.databinding.NoteLayoutBinding NoteLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so LiveData observed inside the note
        // layout follows the same lifecycle.
        noteBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 273 is the id that setViewModel announces through notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (273 == variableId) {
            setViewModel((com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel ViewModel) {
        // Bit 0x8 makes the next pass fetch both LiveData values from the new model and move the
        // observers in slots 0 and 1 onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel viewModel = mViewModel;
        // sourceId is not checked because this binding creates a single callback. With no view
        // model set, the refresh gesture does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so changes that arrive while views are
        // being updated set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean enabledDataGetValueJavaLangBooleanBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> enabledData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshingData = null;
        boolean refreshingDataGetValueJavaLangBooleanBoolean = false;
        com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel viewModel = mViewModel;
        boolean enabledDataGetValueJavaLangBooleanBooleanViewModelRefreshingBoolean = false;
        java.lang.Boolean enabledDataGetValueJavaLangBoolean = null;
        java.lang.Boolean refreshingDataGetValueJavaLangBoolean = null;

        // 0x1b covers both LiveData bits plus a new view model or a full invalidation. This test
        // only gates the reads below.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: if only refreshing changed, dirtyFlags is 0x2, so this 0x19 test fails and
            // contentVisible is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisible
                    enabledData = viewModel.getContentVisible();
                }
                // Registering null, when no view model is set, drops any earlier observer in slot
                // 0.
                updateLiveDataRegistration(0, enabledData);

                if (enabledData != null) {
                    // read viewModel.contentVisible.getValue()
                    enabledDataGetValueJavaLangBoolean = enabledData.getValue();
                }

                // safeUnbox turns a null value into false, so an unset contentVisible hides the
                // progress bar and shows the scroll view.
                enabledDataGetValueJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(enabledDataGetValueJavaLangBoolean);
                // read !viewModel.contentVisible.getValue()
                enabledDataGetValueJavaLangBooleanBooleanViewModelRefreshingBoolean = ViewDataBinding.safeUnbox(!enabledDataGetValueJavaLangBooleanBoolean);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    refreshingData = viewModel.getRefreshing();
                }
                // Slot 1 matches onFieldChange case 1, which sets bit 0x2 whenever refreshing
                // emits.
                updateLiveDataRegistration(1, refreshingData);

                if (refreshingData != null) {
                    // read viewModel.refreshing.getValue()
                    refreshingDataGetValueJavaLangBoolean = refreshingData.getValue();
                }

                refreshingDataGetValueJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(refreshingDataGetValueJavaLangBoolean);
            }
        }
        // The refresh listener is installed only on a full invalidation, which the constructor
        // triggers, not when a view model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null or unset refreshing value unboxes to false and stops the spinner.
            this.mboundView1.setRefreshing(refreshingDataGetValueJavaLangBooleanBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The scroll view receives the negated flag and the progress bar the raw one, so
            // exactly one of them is passed true.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView2, enabledDataGetValueJavaLangBooleanBooleanViewModelRefreshingBoolean);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView4, enabledDataGetValueJavaLangBooleanBoolean);
        }
        // The included note binding is flushed on every pass, whatever bits were set here.
        executeBindingsOn(noteBinding);
    }
}
