/*
 * Binds the checklist details screen to a ChecklistDetailsViewModel. Four LiveData slots (saving,
 * to-do item, refreshing and force refresh), a view-model bit and a full-invalidation bit live in
 * mDirtyFlags. executeBindings reads only the sources whose bits are set and pushes the results
 * into the overlay FrameLayout, the swipe layout and the task view. The overlay's visibility
 * combines saving and refreshing, while its background depends on refreshing alone.
 * Pull-to-refresh comes back through _internalCallbackOnRefresh to reloadChecklistDetails.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsViewModel;
import com.sylelor.team.models.ToDoItem;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import com.sylelor.team.views.ui.LogbookTaskView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityChecklistDetailsBindingImpl extends ActivityChecklistDetailsBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, button and list are found by id and placed in slots 4 to 6. Slots 0 to 3
        // come from layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView3;
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Bits 0x1 to 0x8 are local fields 0 to 3, 0x10 is the view model and 0x20 is a full
     * invalidation. 0x40 and 0x80 (saving false or true) and 0x100 and 0x200 (refreshing false or
     * true) are set only within executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityChecklistDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChecklistDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching ids 0 to 3 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[6]
            , (ColoredSwipeRefreshLayout) bindings[2]
            , (LogbookTaskView) bindings[1]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.taskView.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId, which the handler ignores.
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings uses, so it alone rebinds all
                // views. That includes the listener and task-view settings, which are applied only
                // on a full invalidation.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getSaving, 1 is getToDoItemLive, 2 is getRefreshing and 3 is getForceRefresh.
        // Each handler sets its bit for a LiveData change (fieldId 0) and returns true so that a
        // rebind is requested; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelToDoItem((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelForceRefresh((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(LiveData ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDoItem(LiveData ViewModelToDoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceRefresh(LiveData ViewModelForceRefresh, int fieldId) {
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
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChecklistDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChecklistDetailsViewModel ViewModel) {
        // The view model is stored before its bit is set, so the scheduled pass reads it. With
        // null, every LiveData lookup yields null, which unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during binding set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChecklistDetailsViewModel viewModel = mViewModel;
        Boolean nullValue = null;
        LiveData viewModelRefreshing = null;
        boolean savingValue;
        ToDoItem viewModelToDoItem;
        Boolean refreshingValue;
        int backgroundColor;
        boolean forceRefreshValue;
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x35 covers saving, refreshing, the view model and invalidation, which are all
            // inputs to the overlay's visibility. Saving true sets 0x80. Saving false sets 0x40,
            // which later asks for the refreshing value.
            long savingFlags = dirtyFlags & 0x35L;
            if (savingFlags != 0L) {
                LiveData viewModelSaving;
                if (viewModel != null) {
                    viewModelSaving = viewModel.getSaving();
                } else {
                    viewModelSaving = null;
                }
                updateLiveDataRegistration(0, viewModelSaving);
                savingValue = ViewDataBinding.safeUnbox(viewModelSaving != null ? (Boolean) viewModelSaving.getValue() : null);
                if (savingFlags != 0L) {
                    if (savingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                savingValue = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelToDoItemLive;
                if (viewModel != null) {
                    viewModelToDoItemLive = viewModel.getToDoItemLive();
                } else {
                    viewModelToDoItemLive = null;
                }
                updateLiveDataRegistration(1, viewModelToDoItemLive);
                // A missing LiveData or a null value passes null to setToDoItem.
                if (viewModelToDoItemLive != null) {
                    viewModelToDoItem = (ToDoItem) viewModelToDoItemLive.getValue();
                } else {
                    viewModelToDoItem = null;
                }
            } else {
                viewModelToDoItem = null;
            }
            long refreshingFlags = dirtyFlags & 0x34L;
            if (refreshingFlags != 0L) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    refreshingValue = (Boolean) viewModelRefreshing.getValue();
                } else {
                    refreshingValue = null;
                }
                boolean refreshingUnboxed = ViewDataBinding.safeUnbox(refreshingValue);
                if (refreshingFlags != 0L) {
                    // Refreshing true picks a transparent background and sets 512 (0x200). False,
                    // or null (which unboxes to false), picks the other colour and sets 256
                    // (0x100).
                    dirtyFlags |= refreshingUnboxed ? 512L : 256L;
                }
                backgroundColor = refreshingUnboxed ? getColorFromResource(mboundView3, android.R.color.transparent) : getColorFromResource(mboundView3, 2131100786);
            } else {
                viewModelRefreshing = null;
                refreshingValue = null;
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData viewModelForceRefresh;
                if (viewModel != null) {
                    viewModelForceRefresh = viewModel.getForceRefresh();
                } else {
                    viewModelForceRefresh = null;
                }
                updateLiveDataRegistration(3, viewModelForceRefresh);
                // nullValue is always null, so a missing LiveData unboxes to false and the spinner
                // stops.
                forceRefreshValue = ViewDataBinding.safeUnbox(viewModelForceRefresh != null ? (Boolean) viewModelForceRefresh.getValue() : nullValue);
            } else {
                forceRefreshValue = false;
            }
        } else {
            viewModelToDoItem = null;
            refreshingValue = null;
            backgroundColor = 0;
            savingValue = false;
            forceRefreshValue = false;
        }
        boolean refreshingWhenNotSaving;
        if ((dirtyFlags & 0x40L) != 0L) {
            // Runs only when saving is false. getRefreshing is registered again under slot 2, and
            // if the view model is null the already-null values from above are used, which gives
            // false.
            LiveData refreshingSource = viewModel != null ? viewModel.getRefreshing() : viewModelRefreshing;
            updateLiveDataRegistration(2, refreshingSource);
            refreshingWhenNotSaving = ViewDataBinding.safeUnbox(refreshingSource != null ? (Boolean) refreshingSource.getValue() : refreshingValue);
        } else {
            refreshingWhenNotSaving = false;
        }
        long savingFlags = dirtyFlags & 0x35L;
        // the overlay is visible while saving or refreshing
        boolean overlayVisible = savingFlags != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(savingValue ? true : refreshingWhenNotSaving)) : false;
        if ((dirtyFlags & 0x34L) != 0L) {
            // The background follows refreshing alone and is set even while the overlay is hidden.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(backgroundColor));
        }
        // Worked cases: saving true shows the overlay whatever refreshing is. Saving false with
        // refreshing true shows it on a transparent background. Both false hide it, and so does a
        // null view model.
        if (savingFlags != 0L) {
            BindingAdapters.bindVisible(this.mboundView3, overlayVisible);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Set only on a full invalidation, since none of these depends on the view model.
            this.swipeRefreshLayout.setOnRefreshListener(this.mCallback1);
            this.taskView.setAnimateProgressChanges(true);
            this.taskView.setScrollEnabled(true);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // The spinner follows getForceRefresh, not getRefreshing.
            this.swipeRefreshLayout.setRefreshing(forceRefreshValue);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.taskView.setToDoItem(viewModelToDoItem);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        ChecklistDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // When there is no view model, the refresh gesture does nothing.
            viewModel.reloadChecklistDetails();
        }
    }
}
