/*
 * Binds the add-task details form to an AddTaskViewModel. Four LiveData sources from the view
 * model are observed as local fields 0 to 3, each with its own dirty bit, while setViewModel sets
 * 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits, re-reads only the
 * affected values, and writes them into the name, description and title inputs and the title hint.
 * The two character counters are filled only on a full invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.client.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel;
import com.sylelor.team.BR;

public class FragmentAddTaskDetailsBindingImpl extends FragmentAddTaskDetailsBinding {

    /**
     * The layout has no includes, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sIdsToViews;

    static {
        // Views that have an id but no binding expression; they are placed in slots 7 to 11 and
        // handed to the base class as fields.
        sIdsToViews = new SparseIntArray();
        sIdsToViews.put(R.id.scrollView, 7);
        sIdsToViews.put(2131364284, 8);
        sIdsToViews.put(2131362480, 9);
        sIdsToViews.put(2131362111, 10);
        sIdsToViews.put(2131364299, 11);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public FragmentAddTaskDetailsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, sIdsToViews));
    }

    private boolean onChangeViewModelName(LiveData viewModelName, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit; the handlers below set 0x2, 0x4 and
        // 0x8 for local fields 1 to 3.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDueDate(LiveData viewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCounter(LiveData viewModelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20)
            // contains 0x20, so this single bit re-runs all blocks.
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 is getTitleData(), 1 is
        // getDescriptionData(), 2 is getEditModeData() and 3 is getSelectedAssigneeLiveData(); any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelDueDate((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCounter((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every per-source mask but not in the 0x20 block. A new view model
            // therefore re-registers and rewrites all four values, for example dirty 0x10 gives
            // 0x31 & 0x10 non-zero, while the counters keep their text.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddTaskViewModel viewModel = this.mViewModel;
        String name = null;
        String hintStr = null;
        String description = null;
        String title = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // Despite the local name, this value comes from getTitleData() and ends up in
                // nameInput.
                final LiveData viewModelName = viewModel != null ? viewModel.getTitleData() : null;
                updateLiveDataRegistration(0, viewModelName);
                if (viewModelName != null) {
                    name = (String) viewModelName.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                final LiveData viewModelDescription = viewModel != null ? viewModel.getDescriptionData() : null;
                updateLiveDataRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    description = (String) viewModelDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                final LiveData viewModelIsEditMode = viewModel != null ? viewModel.getEditModeData() : null;
                updateLiveDataRegistration(2, viewModelIsEditMode);
                // safeUnbox maps a null value or a missing view model to false, which selects the
                // second hint string.
                boolean viewModelIsEditModeValue = ViewDataBinding.safeUnbox(viewModelIsEditMode != null ? (Boolean) viewModelIsEditMode.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsEditModeValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Picks one of two string resources according to edit mode, read from
                // titleLayout's resources.
                hintStr = viewModelIsEditModeValue ? titleLayout.getResources().getString(2132017380) : titleLayout.getResources().getString(2132017377);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                // Comes from getSelectedAssigneeLiveData() and is written into titleInput.
                final LiveData viewModelTitle = viewModel != null ? viewModel.getSelectedAssigneeLiveData() : null;
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, title);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            TextInputLayout titleLayout = this.titleLayout;
            titleLayout.setHint(hintStr);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, description);
        }

        // Each counter text is built with String.format from a format string and an integer
        // resource. It runs only under the 0x20 bit, so after the constructor it is redone only on
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            TextView descriptionCounter = this.descriptionCounter;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionCounter,
                    String.format(descriptionCounter.getResources().getString(2132020129),
                            this.descriptionCounter.getResources().getInteger(2131427333)));

            TextView nameCounter = this.nameCounter;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameCounter,
                    String.format(nameCounter.getResources().getString(2132018964),
                            this.nameCounter.getResources().getInteger(2131427334)));
        }

        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, name);
        }
    }

    /**
     * Declares 4 observable fields. Slot 0 is the root coordinatorLayout, 1 nameInput, 2
     * nameCounter, 3 descriptionInput, 4 descriptionCounter, 5 titleLayout and 6 titleInput; slots
     * 7 to 11 come from the id table.
     */
    private FragmentAddTaskDetailsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 4
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (NestedScrollView) bindings[7]
            , (TextInputEditText) bindings[1]
            , (TextView) bindings[2]
            , (TextInputLayout) bindings[8]
            , (MaterialButton) bindings[11]
        );

        // Clears the binding tags that mapBindings used to locate these views, then attaches this
        // binding to the root view.
        this.titleInput.setTag(null);
        this.titleLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.descriptionCounter.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.nameInput.setTag(null);
        this.nameCounter.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }
}
