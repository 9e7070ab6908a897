/*
 * Connects the availability-intervals layout to its views, including an included empty-state
 * layout whose binding it holds and keeps in step. Changes of lifecycle owner, invalidateAll,
 * pending checks and executeBindings are all passed on to that child binding, so the included
 * layout refreshes along with this one. The static tables map view ids to slots in the bindings
 * array, and slot 1 is the content layout that holds the include at slot 2. Setting the view model
 * marks bit 0x1 and requests a rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sylelor.team.BR;
import com.sylelor.team.R;

public class ActivityAddAvailabilityIntervalsBindingImpl extends ActivityAddAvailabilityIntervalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: the root, the content layout, the include and five views with ids.
        // These indexes must agree with the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 1 contains one include,
        // layout_empty_availability_intervals, whose binding goes into slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_empty_availability_intervals"}, new int[] {2}, new int[] {R.layout.layout_empty_availability_intervals});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_days_selector, 3);
        sViewsWithIds.put(R.id.availability_switch, 4);
        sViewsWithIds.put(R.id.intervals_view, 5);
        sViewsWithIds.put(R.id.intervals_recycler, 6);
        sViewsWithIds.put(R.id.add_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAddAvailabilityIntervalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddAvailabilityIntervalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.sylelor.team.requests.availability.request.AvailableIntervalsView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sylelor.team.databinding.LayoutEmptyAvailabilityIntervalsBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sylelor.team.views.ui.WeekDaysSelectorView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the include as a child binding so that it follows this binding's rebinds.
        setContainedBinding(this.emptyIntervalsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the empty-state layout.
        emptyIntervalsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (emptyIntervalsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData bound in the included layout update as well.
        emptyIntervalsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included layout has bindings to run; this binding's own flags are just cleared.
        executeBindingsOn(emptyIntervalsLayout);
    }
}
