/*
 * Keeps the reject-reason layout in step with a RejectGFEViewModel by observing three of its
 * LiveData values. An Integer is formatted into the title text, a loading Boolean drives the
 * progress bar's visibility, and a validity Boolean enables the submit button. Sources of change
 * set bits in mDirtyFlags: 0x1 for length, 0x2 for loading, 0x4 for validity, 0x8 for the view
 * model and 0x10 for a full invalidation. executeBindings takes and clears these bits under the
 * lock and refreshes only the views whose mask contains a set bit, so replacing the model or
 * invalidating everything refreshes all three views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.mydocuments.details.reject.RejectGFEViewModel;

public class ActivityRejectGfeBindingImpl extends ActivityRejectGfeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 receive the overlay view and the text input, which are referenced but not
        // bound.
        sViewsWithIds.put(2131364302, 4);
        sViewsWithIds.put(2131363629, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    public ActivityRejectGfeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the title at 1, the progress bar at 2, the submit button at 3
        // and the two id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRejectGfeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData, indexed as in onFieldChange and in the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (Button) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (View) bindings[4]
            );
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no public field; it is kept privately because executeBindings sets
        // its visibility.
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit 0x10, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Only variable id 273, the view model, is accepted; other ids return false and change
        // nothing.
        if (273 == variableId) {
            setViewModel((RejectGFEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RejectGFEViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forces all three LiveData objects to be fetched again from the new model on
            // the next run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reason-length data, 1 is the loading data and 2 is the validity
        // data.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsReadingLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsModificationAvailableLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a value change and sets 0x1, so only the title is refreshed; any other id
     * returns false.
     */
    private boolean onChangeViewModelUnreadLiveData(LiveData ViewModelUnreadLiveData, int fieldId) {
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
    /**
     * Sets 0x2, which refreshes only the progress bar's visibility.
     */
    private boolean onChangeViewModelIsReadingLiveData(LiveData ViewModelIsReadingLiveData, int fieldId) {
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
    /**
     * Sets 0x4, which refreshes only the submit button's enabled state.
     */
    private boolean onChangeViewModelIsModificationAvailableLiveData(LiveData ViewModelIsModificationAvailableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that lands
            // during the run marks bits for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RejectGFEViewModel viewModel = this.viewModel;
        Boolean nullBoolean = null;
        String viewModelUnreadLiveDataText = null;
        boolean viewModelIsModificationAvailableLiveDataGet;
        boolean viewModelIsReadingLiveDataGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers 0x1, 0x8 and 0x10: the length changed, the model changed or everything
            // is invalid.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelUnreadLiveData;
                if (viewModel != null) {
                    viewModelUnreadLiveData = viewModel.getReasonLengthData();
                } else {
                    viewModelUnreadLiveData = null;
                }
                updateLiveDataRegistration(0, viewModelUnreadLiveData);
                // A missing model, LiveData or value leaves this Integer null, and it is passed to
                // String.format unchanged.
                Integer viewModelUnreadLiveDataGet = viewModelUnreadLiveData != null ? (Integer) viewModelUnreadLiveData.getValue() : null;
                // The format string is a string resource read through the title view's resources,
                // then filled with the Integer.
                viewModelUnreadLiveDataText = String.format(titleText.getResources().getString(2132019630), viewModelUnreadLiveDataGet);
            } else {
                viewModelUnreadLiveDataText = null;
            }

            // 0x1a covers 0x2, 0x8 and 0x10; safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelIsReadingLiveData;
                if (viewModel != null) {
                    viewModelIsReadingLiveData = viewModel.getLoadingData();
                } else {
                    viewModelIsReadingLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelIsReadingLiveData);
                viewModelIsReadingLiveDataGet = ViewDataBinding.safeUnbox(
                        viewModelIsReadingLiveData != null ? (Boolean) viewModelIsReadingLiveData.getValue() : null);
            } else {
                viewModelIsReadingLiveDataGet = false;
            }
            // 0x1c covers 0x4, 0x8 and 0x10, the changes that can alter whether the submit button
            // is enabled.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelIsModificationAvailableLiveData;
                if (viewModel != null) {
                    viewModelIsModificationAvailableLiveData = viewModel.getReasonValidData();
                } else {
                    viewModelIsModificationAvailableLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelIsModificationAvailableLiveData);
                viewModelIsModificationAvailableLiveDataGet = ViewDataBinding.safeUnbox(
                        viewModelIsModificationAvailableLiveData != null ? (Boolean) viewModelIsModificationAvailableLiveData.getValue() : nullBoolean);
            } else {
                viewModelIsModificationAvailableLiveDataGet = false;
            }
        } else {
            viewModelIsReadingLiveDataGet = false;
            viewModelIsModificationAvailableLiveDataGet = false;
        }

        // Each view is written only under its own mask; for example, with dirtyFlags 0x2 only the
        // progress bar is updated, while the title and the button keep their state.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelUnreadLiveDataText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.submitButton.setEnabled(viewModelIsModificationAvailableLiveDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility follows the loading Boolean, which is false when no value is available.
            BindingAdapters.bindVisible(this.mboundView2, viewModelIsReadingLiveDataGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
