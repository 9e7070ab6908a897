/*
 * Binds a view model's Integer LiveData to a text view and sets a day format on a calendar app
 * bar. The LiveData is observed in slot 0. A change to its value sets 0x1, a new view model sets
 * 0x2 and invalidateAll sets 0x4. Any of these bits makes executeBindings re-read the value, unbox
 * it and write its decimal string to dateText. The format string is applied only on the 0x4 pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ActivityMyTasksBindingImpl extends ActivityMyTasksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, view pager and button are found by id at indexes 3–5; the root, dateText
        // and the app bar at indexes 0–2 are found through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.floating_action_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observer slot, used for the count LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.sylelor.team.views.ui.CalendarAppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.calendarAppBarLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it lies in the 0x7 mask, so the first pass also reads the
                // count.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the LiveData's whole-value change; it sets 0x1 and returns true so that a
     * rebind is scheduled.
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes made during the pass schedule
        // a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountUnboxed = 0;
        java.lang.Integer viewModelCountGetValue = null;
        java.lang.String viewModelCountString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        com.sylelor.team.logbook.mytasks.MyTasksViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the count. A null view model, LiveData or value unboxes
        // to 0, so dateText shows "0"; a value of 12 shows "12".
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getDayCount();
                }
            // Registration swaps the observer when a new model returns a different LiveData and
            // removes it when the LiveData is null.
            updateLiveDataRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }


                // read safeUnbox(viewModel.count.getValue())
                viewModelCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue);


                // read String.valueOf(safeUnbox(viewModel.count.getValue()))
                viewModelCountString = java.lang.String.valueOf(viewModelCountUnboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A constant pattern, passed once per invalidateAll and not on count or model changes.
            this.calendarAppBarLayout.setDayFormat("EEE, MMM dd, yyyy");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // an equal count does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCountString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.logbook.mytasks.MyTasksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.logbook.mytasks.MyTasksViewModel ViewModel) {
        // Sets 0x2 so the next pass re-reads getDayCount from the new model and moves the slot 0
        // observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // generated id of the viewModel variable
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
