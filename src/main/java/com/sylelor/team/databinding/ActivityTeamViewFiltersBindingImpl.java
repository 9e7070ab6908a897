/*
 * Binds a team-view filter screen to a TeamViewFiltersViewModel: a root RelativeLayout holding a
 * LinearLayout with two included filter rows, plus a button and a view found by id. Changes come
 * from setViewModel, from LiveData observers registered during executeBindings, or from
 * invalidateAll, and each sets bits in mDirtyFlags. executeBindings takes a snapshot of those bits
 * and reads the sortBy and filter values. It turns them into display strings, with a fallback
 * string when a value is null, and pushes labels and values into the two rows before running the
 * rows' own bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.commshub.teamView.filter.TeamFilter;
import com.sylelor.team.commshub.teamView.filter.TeamSortByItem;
import com.sylelor.team.commshub.teamView.filter.TeamViewFiltersViewModel;
import com.sylelor.team.BR;

/**
 * Bits in mDirtyFlags: 0x1 sortBy LiveData changed, 0x2 and 0x4 row bindings changed, 0x8 filter
 * LiveData changed, 0x10 new view model, 0x20 full invalidation. The bits 0x40/0x80 and
 * 0x100/0x200 are set only inside executeBindings, to pick the null or non-null branch for sort
 * and filter.
 */
public class ActivityTeamViewFiltersBindingImpl extends ActivityTeamViewFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per mapped view index; index 1, the LinearLayout, includes the two filter
        // row layouts that become binding indices 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"filter_row_layout", "filter_row_layout"},
            new int[] {2, 3},
            new int[] {2131558705, 2131558705});
        // Views with ids but no expressions still get slots: index 4 becomes the plain View field
        // and index 5 the Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364301, 4);
        sViewsWithIds.put(2131362066, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityTeamViewFiltersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of six views or included bindings, indexed
        // as in sIncludes and sViewsWithIds, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTeamViewFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (FilterRowLayoutBinding) bindings[3]
            , (FilterRowLayoutBinding) bindings[2]
            , (View) bindings[4]
            );
        setContainedBinding(this.firstFilterRow);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.secondFilterRow);
        setRootTag(root);
        // Starts with a full rebind so labels and values are set before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which is inside the masks 0x39, 0x31, 0x38 and
                // 0x20, so sort, filter and labels are all recomputed on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The rows are invalidated too so their own bindings rerun with the new label and value.
        secondFilterRow.invalidateAll();
        firstFilterRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child row also counts, checked after this binding's own bits.
        if (secondFilterRow.hasPendingBindings()) {
            return true;
        }
        if (firstFilterRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding to both rows lets their LiveData observers follow the same owner as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        secondFilterRow.setLifecycleOwner(lifecycleOwner);
        firstFilterRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 3 are the sortBy and filter LiveData registered in executeBindings; any id not
        // listed reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSortBy((LiveData<TeamSortByItem>) object, fieldId);
            case 1 :
                return onChangeSortBinding((FilterRowLayoutBinding) object, fieldId);
            case 2 :
                return onChangeFilterBinding((FilterRowLayoutBinding) object, fieldId);
            case 3 :
                return onChangeFilter((LiveData<TeamFilter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortBy(LiveData<TeamSortByItem> Observable, int localFieldId) {
        // Only field id 0 marks sort dirty; returning true asks for a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortBinding(FilterRowLayoutBinding ViewDataBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterBinding(FilterRowLayoutBinding ViewDataBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(LiveData<TeamFilter> Observable, int localFieldId) {
        if (localFieldId == 0) {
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
        // Only the viewModel variable is known; any other id returns false so the caller knows it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((TeamViewFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeamViewFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside both the sort and filter masks, so a new view model re-reads both
            // LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means changes arriving during this pass set
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<TeamSortByItem> viewModelSortBy = null;
        LiveData<TeamFilter> viewModelFilter = null;
        TeamViewFiltersViewModel viewModel = mViewModel;
        boolean viewModelIsSortByEmpty = false;
        TeamSortByItem viewModelSortByValue = null;
        String viewModelSortByValueItemName = null;
        boolean viewModelIsFilterEmpty = false;
        TeamFilter viewModelFilterValue = null;
        String viewModelFilterItemName = null;
        String viewModelFilterText = null;

        // 0x39 covers full invalidation, a new view model and either LiveData change; the sort and
        // filter blocks narrow it further.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortBy
                    viewModelSortBy = viewModel.getSortByLiveData();
                }
                // Registers an observer under local id 0, or drops the old one when the view model
                // or its LiveData is null, so later value changes reach onChangeSortBy.
                updateLiveDataRegistration(0, viewModelSortBy);

                if (viewModelSortBy != null) {
                    // read viewModel.sortBy.getValue()
                    viewModelSortByValue = viewModelSortBy.getValue();
                }

                // True when a sort value is present; it decides between the item name and the
                // fallback string.
                viewModelIsSortByEmpty = (viewModelSortByValue) != (null);

                if ((dirtyFlags & 0x31L) != 0) {
                    // Example: a non-null sort value sets 0x80 so its item name is resolved below;
                    // a null value sets 0x40 and the fallback string is used instead.
                    if(viewModelIsSortByEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilterLiveData();
                }
                // Same registration as for sort, under local id 3, which onFieldChange routes to
                // onChangeFilter.
                updateLiveDataRegistration(3, viewModelFilter);

                if (viewModelFilter != null) {
                    // read viewModel.filter.getValue()
                    viewModelFilterValue = viewModelFilter.getValue();
                }

                viewModelIsFilterEmpty = (viewModelFilterValue) != (null);

                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsFilterEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // getItemName is passed to getString as a resource id; 0x80 is set only above for a
            // non-null value.
            viewModelSortByValueItemName = getRoot().getContext().getString(
                    viewModelSortByValue != null ? viewModelSortByValue.getItemName() : 0);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            viewModelFilterItemName = getRoot().getContext().getString(
                    viewModelFilterValue != null ? viewModelFilterValue.getItemName() : 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null sort value falls back to a fixed string resource.
            if (!viewModelIsSortByEmpty) {
                // no sort selected
                viewModelSortByValueItemName = getRoot().getResources().getString(2132017171);
            }
        }
        // Filter text is chosen in one expression: the item name when a filter is present,
        // otherwise a fixed string resource.
        if ((dirtyFlags & 0x38L) != 0) {
            // no filter selected falls back to its own label
            viewModelFilterText = viewModelIsFilterEmpty
                    ? viewModelFilterItemName
                    : getRoot().getResources().getString(2132017302);
        }
        // Row labels are fixed and are set only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            firstFilterRow.setLabel(getRoot().getResources().getString(2132019869));
            secondFilterRow.setLabel(getRoot().getResources().getString(2132019913));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            firstFilterRow.setValue(viewModelFilterText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            secondFilterRow.setValue(viewModelSortByValueItemName);
        }
        // Runs the rows' pending bindings now so the label and value set above show in this same
        // pass.
        ViewDataBinding.executeBindingsOn(secondFilterRow);
        ViewDataBinding.executeBindingsOn(firstFilterRow);
    }
}
