/*
 * Binds a linear layout holding a recycler view and an included empty-items list item to a
 * ScheduleViewModel. Two LiveData sources are observed: a title string shown as the include's
 * text, and an empty-state flag that shows the include and hides the recycler view. Changes set
 * dirty bits and request a rebind, and executeBindings reads only the sources whose bits are set.
 * The include's icon is set only on a full invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.schedule.ScheduleViewModel;
import com.sylelor.team.BR;

public class FragmentScheduleViewerBindingImpl extends FragmentScheduleViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the recycler view and 2 the list_item_empty_items include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"list_item_empty_items"},
                new int[]{2},
                new int[]{2131558912});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ListItemEmptyItemsBinding emptyItemsLayout;

    public FragmentScheduleViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentScheduleViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: registration 0 is the title LiveData and registration 1 the
        // empty-state LiveData.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyItemsLayout = (ListItemEmptyItemsBinding) bindings[2];
        setContainedBinding(this.emptyItemsLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field 0 is the title source and field 1 the empty-state source, as registered in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, which is inside mask 0xd, so only the title is re-read.
     */
    private boolean onTitleChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which is inside mask 0xe, so the empty state and both visibilities are recomputed.
     */
    private boolean onLoadingChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner to the include as well, so it observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyItemsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScheduleViewModel viewModel = this.viewModel;
        boolean recyclerViewVisible = false;
        Boolean emptyStateGetValue = null;
        String titleLiveGetValue;

        // 0xf covers all four inputs: 0x1 title, 0x2 empty state, 0x4 view model and 0x8 full
        // invalidation. 0xd and 0xe each add the view model and invalidation bits to one source.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData titleLiveData = viewModel != null ? viewModel.getTitleLive() : null;
                updateLiveDataRegistration(0, titleLiveData);
                titleLiveGetValue = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            } else {
                titleLiveGetValue = null;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData emptyStateData = viewModel != null ? viewModel.getEmptyState() : null;
                updateLiveDataRegistration(1, emptyStateData);
                // emptyStateGetValue stays null when there is no source, and safeUnbox turns null
                // into false.
                if (emptyStateData != null) {
                    emptyStateGetValue = (Boolean) emptyStateData.getValue();
                }
                // the list is hidden while the empty state is shown
                recyclerViewVisible = !ViewDataBinding.safeUnbox(emptyStateGetValue);
            }
        } else {
            titleLiveGetValue = null;
        }
        // The icon is a fixed resource, loaded only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.emptyItemsLayout.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231699));
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The include gets the raw Boolean, which may be null, while the recycler view gets
            // the unboxed inverse. Example: an empty state of true gives setVisible(true) and a
            // hidden list, and no view model gives setVisible(null) and a visible list.
            this.emptyItemsLayout.setVisible(emptyStateGetValue);
            BindingAdapters.bindVisible(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.emptyItemsLayout.setText(titleLiveGetValue);
        }
        // Runs the include's pending bindings during this pass, so the text, icon and visibility
        // set above are applied now.
        ViewDataBinding.executeBindingsOn(this.emptyItemsLayout);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyItemsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 outright. That bit is inside every mask above, so the next pass reads
            // both sources and reloads the icon.
            mDirtyFlags = 0x8L;
        }
        emptyItemsLayout.invalidateAll();
        requestRebind();
    }
}
