/*
 * Binds the task details screen to a TaskDetailsViewModel. A loading and a busy LiveData together
 * decide whether an overlay frame is shown and whether its background is transparent. A refreshing
 * LiveData drives the swipe spinner, and the to-do item LiveData feeds the task view. Setters and
 * LiveData callbacks OR bits into mDirtyFlags, and executeBindings takes and clears them under the
 * lock, re-registers each affected LiveData and updates only the views those bits touch. A
 * pull-to-refresh gesture calls reloadTaskDetails through mCallback22.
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
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.logbook.mytasks.details.TaskDetailsViewModel;
import com.sylelor.team.models.ToDoItem;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import com.sylelor.team.views.ui.LogbookTaskView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityTeamTaskDetailsBindingImpl extends ActivityTeamTaskDetailsBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 6, which the constructor casts to the toolbar, the
        // button and the RecyclerView.
        sViewsWithIds.put(2131364302, 4);
        sViewsWithIds.put(2131362112, 5);
        sViewsWithIds.put(2131364092, 6);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Overlay frame in slot 3; its visibility and background come from the loading and busy
     * values.
     */
    private final FrameLayout mboundView3;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback22;

    public ActivityTeamTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTeamTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the LiveData slots 0 to 3 handled in onFieldChange.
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
        this.swipeRefresh.setTag(null);
        this.taskView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnRefreshListener(this, 1);
        // Marks a full rebind after mCallback22 exists, since that bit is what attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests except the 0x100 result
                // bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TaskDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask, so all four LiveData values are re-read and
            // re-registered on the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change listeners that the view model changed.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Each handler sets its bit only for fieldId 0, a value change; returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeViewModelFrameTransparent(LiveData FrameTransparent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The busy bit 0x4 feeds both the background mask 0x34 and the visibility
                        // mask 0x35, because busy affects both.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData Refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFrameVisible(LiveData FrameVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelToDoItem(LiveData ToDoItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls below: 0 loading, 1 to-do item,
        // 2 busy, 3 refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrameVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelToDoItem((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFrameTransparent((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change arriving mid-pass sets fresh bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskDetailsViewModel viewModel = mViewModel;
        LiveData viewModelFrameTransparent = null;
        boolean frameVisible;
        ToDoItem viewModelToDoItemGetValue;
        Boolean viewModelFrameTransparentGetValue;
        int frameBackgroundColor;
        boolean refreshing;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 recomputes visibility whenever loading, busy, the view model or a full rebind
            // changed.
            long visibilityFlags = dirtyFlags & 0x35L;
            if (visibilityFlags != 0) {
                LiveData viewModelFrameVisible;
                if (viewModel != null) {
                    viewModelFrameVisible = viewModel.getLoadingLiveData();
                } else {
                    viewModelFrameVisible = null;
                }
                updateLiveDataRegistration(0, viewModelFrameVisible);
                frameVisible = ViewDataBinding.safeUnbox(viewModelFrameVisible != null ? (Boolean) viewModelFrameVisible.getValue() : null);
                // 0x200 records loading as true. 0x100 records it as false and triggers the busy
                // read further down.
                if (frameVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                frameVisible = false;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelToDoItem;
                if (viewModel != null) {
                    viewModelToDoItem = viewModel.getTodoItemLiveData();
                } else {
                    viewModelToDoItem = null;
                }
                // Slot 1 observation follows the current view model; the item may be null and is
                // passed on as is.
                updateLiveDataRegistration(1, viewModelToDoItem);
                if (viewModelToDoItem != null) {
                    viewModelToDoItemGetValue = (ToDoItem) viewModelToDoItem.getValue();
                } else {
                    viewModelToDoItemGetValue = null;
                }
            } else {
                viewModelToDoItemGetValue = null;
            }

            long backgroundFlags = dirtyFlags & 0x34L;
            if (backgroundFlags != 0) {
                if (viewModel != null) {
                    viewModelFrameTransparent = viewModel.getBusyLiveData();
                } else {
                    viewModelFrameTransparent = null;
                }
                updateLiveDataRegistration(2, viewModelFrameTransparent);
                if (viewModelFrameTransparent != null) {
                    viewModelFrameTransparentGetValue = (Boolean) viewModelFrameTransparent.getValue();
                } else {
                    viewModelFrameTransparentGetValue = null;
                }
                // A null busy value counts as false, which selects the opaque colour.
                boolean frameTransparent = ViewDataBinding.safeUnbox(viewModelFrameTransparentGetValue);
                dirtyFlags |= frameTransparent ? 0x80L : 0x40L;
                // True picks the platform transparent colour, false picks the app's colour
                // resource, both resolved against the frame.
                frameBackgroundColor = frameTransparent
                        ? getColorFromResource(this.mboundView3, android.R.color.transparent)
                        : getColorFromResource(this.mboundView3, 2131100786);
            } else {
                viewModelFrameTransparent = null;
                viewModelFrameTransparentGetValue = null;
                frameBackgroundColor = 0;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshingLiveData();
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(3, viewModelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            viewModelToDoItemGetValue = null;
            viewModelFrameTransparentGetValue = null;
            frameBackgroundColor = 0;
            frameVisible = false;
            refreshing = false;
        }

        // the frame is also shown while it is transparent
        boolean frameTransparentValue;
        // Busy only matters for visibility when loading is false. It is re-read here because the
        // 0x34 block is skipped when, for example, only loading changed (bit 0x1).
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData transparentData = viewModel != null ? viewModel.getBusyLiveData() : viewModelFrameTransparent;
            updateLiveDataRegistration(2, transparentData);
            frameTransparentValue = ViewDataBinding.safeUnbox(transparentData != null ? (Boolean) transparentData.getValue() : viewModelFrameTransparentGetValue);
        } else {
            frameTransparentValue = false;
        }

        long visibilityFlags = dirtyFlags & 0x35L;
        // The frame shows when loading or busy is true. loading=true, busy=false shows it with the
        // opaque colour; loading=false, busy=true shows it transparent; both false hides it.
        boolean frameShown = visibilityFlags != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(frameVisible ? true : frameTransparentValue)) : false;
        if ((dirtyFlags & 0x34L) != 0) {
            // Converts the chosen colour int to a drawable for the frame's background.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(frameBackgroundColor));
        }
        if (visibilityFlags != 0) {
            BindingAdapters.bindVisible(this.mboundView3, frameShown);
        }
        // The listener and the task view's fixed settings are applied only on a full rebind, since
        // they never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.swipeRefresh.setOnRefreshListener(mCallback22);
            this.taskView.setAnimateProgressChanges(true);
            this.taskView.setScrollEnabled(true);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null view model or an unset item passes null to the task view.
            this.taskView.setToDoItem(viewModelToDoItemGetValue);
        }
    }

    /**
     * Runs when the user pulls to refresh via mCallback22; the callback id argument is not read.
     */
    @Override
    public final void _internalCallbackOnRefresh(int callbackArg_0) {
        // localize variables for thread safety
        TaskDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Skipped when no view model is set.
            viewModel.reloadTaskDetails();
        }
    }
    /* dirty flags:
        0x1: viewModel.frameVisible, 0x2: viewModel.toDoItem, 0x4: viewModel.frameTransparent,
        0x8: viewModel.refreshing, 0x10: viewModel, 0x20: full rebind,
        0x40 / 0x80: frameTransparent false / true, 0x100 / 0x200: frameVisible false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
