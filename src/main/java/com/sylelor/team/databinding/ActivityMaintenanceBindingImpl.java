/*
 * Drives the maintenance screen from three LiveData values of MaintenanceViewModel: a time string
 * shown in the message text, a maintenance state that shows the progress bar, and a refresh flag
 * that, together with the state, decides whether the retry button shows. Setting the view model,
 * updating a LiveData or a full invalidation ORs bits into mDirtyFlags. executeBindings copies and
 * clears them, then recomputes and applies only the values whose input bits changed. Retry
 * visibility is computed in two stages, and the second stage runs only when the refresh flag is
 * true.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.maintenance.MaintenanceViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views go to slots 4 to 8, while slots 0 to 3 hold the root and the three views
        // with expressions, filling the nine slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.iconImage, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
    }
    /**
     * The progress bar has an expression but no public field in the parent class, so this class
     * keeps its own reference.
     */
    private final ProgressBar progressBar;
    /**
     * Bits: 0x1 time string, 0x2 maintenance state, 0x4 refresh flag, 0x8 view model replaced,
     * 0x10 full refresh. executeBindings also sets 0x40 or 0x20, but only in its local copy, to
     * record the refresh flag's value.
     */
    private  long mDirtyFlags = -1L;

    public ActivityMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, ids 0 to 2, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[8]
            );
        this.headerLayout.setTag(null);
        this.messageText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls inside all three masks (0x19, 0x1a and 0x1e), so a new model causes every
     * LiveData to be re-read and re-registered on the next pass.
     */
    @Override
    public void setViewModel(MaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Local ids follow the registration order in executeBindings: 0 time string, 1 maintenance
     * state, 2 refresh flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryDataChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onSecondaryDataChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onTertiaryDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as fieldId 0 sets only 0x1, so just the message text is recomputed. The
     * two handlers below do the same with 0x2 and 0x4.
     */
    private boolean onPrimaryDataChanged(LiveData<String> PrimaryData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onSecondaryDataChanged(LiveData<Boolean> SecondaryData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onTertiaryDataChanged(LiveData<Boolean> TertiaryData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock, so the whole pass uses a single model even if setViewModel
        // runs meanwhile; that call sets 0x8 and schedules another pass.
        MaintenanceViewModel viewModel = mViewModel;
        String messageTextResourcesGetStringMessageTextViewModelPrimaryDataGValue2132018842viewModelPrimaryDataGValue;
        boolean viewModelTertiaryDataGValue;
        Boolean secondaryDataGValue;
        LiveData<Boolean> viewModelSecondaryData;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryDataGValue;

        // 0x1f matches any input bit; when none is set, the else branch clears every result and
        // nothing is applied below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the view-model, full-refresh and time-string bits. The time value is
            // passed to the string resource as a format argument, and with a null model that
            // argument is null.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<String> viewModelPrimaryData = null;
                    if (viewModel != null) {
                        viewModelPrimaryData = viewModel.getMaintenanceTimeUp();
                    }
                    updateLiveDataRegistration(0, viewModelPrimaryData);

                    String primaryDataGValue = viewModelPrimaryData != null ? viewModelPrimaryData.getValue() : null;
                    messageTextResourcesGetStringMessageTextViewModelPrimaryDataGValue2132018842viewModelPrimaryDataGValue = messageText.getResources().getString(2132018842, primaryDataGValue);
            } else {
                    messageTextResourcesGetStringMessageTextViewModelPrimaryDataGValue2132018842viewModelPrimaryDataGValue = null;
            }
            // 0x1a covers the view-model, full-refresh and state bits; safeUnbox maps a null or
            // missing state to false, which hides the progress bar.
            if ((dirtyFlags & 0x1aL) != 0) {
                    viewModelSecondaryData = null;
                    if (viewModel != null) {
                        viewModelSecondaryData = viewModel.getMaintenanceState();
                    }
                    updateLiveDataRegistration(1, viewModelSecondaryData);

                    secondaryDataGValue = viewModelSecondaryData != null ? viewModelSecondaryData.getValue() : null;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryDataGValue = ViewDataBinding.safeUnbox(secondaryDataGValue);
            } else {
                    viewModelSecondaryData = null;
                    secondaryDataGValue = null;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryDataGValue = false;
            }
            // 0x1e includes the state bit as well as the refresh bit, because retry visibility
            // depends on both. The refresh value then adds 0x40 when true or 0x20 when false to
            // the local copy.
            if ((dirtyFlags & 0x1eL) != 0) {
                    LiveData<Boolean> viewModelTertiaryData = null;
                    if (viewModel != null) {
                        viewModelTertiaryData = viewModel.getRefreshConfig();
                    }
                    updateLiveDataRegistration(2, viewModelTertiaryData);

                    viewModelTertiaryDataGValue = ViewDataBinding.safeUnbox(viewModelTertiaryData != null ? viewModelTertiaryData.getValue() : null);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelTertiaryDataGValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                    viewModelTertiaryDataGValue = false;
            }
        } else {
            messageTextResourcesGetStringMessageTextViewModelPrimaryDataGValue2132018842viewModelPrimaryDataGValue = null;
            viewModelSecondaryData = null;
            viewModelTertiaryDataGValue = false;
            secondaryDataGValue = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryDataGValue = false;
        }
        boolean secondaryDataInverse;
        // The state is read again and inverted only when refresh was true. When the LiveData is
        // null, the value falls back to secondaryDataGValue. Example: refresh true and state false
        // set 0x40, so secondaryDataInverse = !false = true.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    viewModelSecondaryData = viewModel.getMaintenanceState();
                }
                updateLiveDataRegistration(1, viewModelSecondaryData);

                androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryDataGValue = ViewDataBinding.safeUnbox(viewModelSecondaryData != null ? viewModelSecondaryData.getValue() : secondaryDataGValue);
                secondaryDataInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryDataGValue;
        } else {
                secondaryDataInverse = false;
        }
        // the retry button is shown only when a refresh is offered and the maintenance state is off
        if ((dirtyFlags & 0x1eL) == 0 || !viewModelTertiaryDataGValue) {
            // Forcing false when the 0x1e bits are absent is harmless, because the 0x1e check
            // below then skips applying the value anyway.
            secondaryDataInverse = false;
        }
        // Each view is written only when its own mask matched, so an update to one LiveData leaves
        // the views tied to the other values untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageTextResourcesGetStringMessageTextViewModelPrimaryDataGValue2132018842viewModelPrimaryDataGValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryDataGValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: with refresh true and state true, the inverse is false, so the retry button
            // is hidden while the progress bar is visible.
            BindingAdapters.bindVisible(this.retryButton, secondaryDataInverse);
        }
    }
}
