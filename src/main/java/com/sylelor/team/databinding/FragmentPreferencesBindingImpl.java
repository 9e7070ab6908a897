/*
 * Binds the preferences screen: the notification switch follows CommsHubUserPreferences, and the
 * preferences panel and progress bar swap visibility by the view model's loading LiveData. Each
 * setter stores its variable and sets its own dirty bit. The loading LiveData is observed as local
 * field 0 and routes changes to onChangeViewModelLoading. executeBindings clears the bits under
 * the lock and updates only the views whose inputs changed.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sylelor.team.BR;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.preferences.PreferencesViewModel;
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences;

public class FragmentPreferencesBindingImpl extends FragmentPreferencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout preferencesLayout;

    public FragmentPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root FrameLayout (0), preferences LinearLayout (1), switch (2), progress bar
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the loading LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (SwitchMaterial) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preferencesLayout = (LinearLayout) bindings[1];
        this.preferencesLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.notificationSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks in executeBindings (0xa and 0xd), so a full rebind
                // re-reads the preferences and the loading state.
                mDirtyFlags = 0x8L;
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
        // Accepts BR.viewModel and BR.userPreferences; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PreferencesViewModel) variable);
        }
        else if (BR.userPreferences == variableId) {
            setPreferences((CommsHubUserPreferences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreferencesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd but not 0xa, so a new model re-reads loading and leaves
            // the switch untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    @Override
    public void setPreferences(@Nullable CommsHubUserPreferences preferences) {
        this.mPreferences = preferences;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa only, so new preferences update the switch without
            // re-reading loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only whole-object changes mark bit 0x1; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        CommsHubUserPreferences preferences = mPreferences;
        PreferencesViewModel viewModel = mViewModel;
        // Mask 0xa means the preferences changed or a full rebind is due. Null preferences count
        // as not enabled, so the switch ends up checked, while isNotificationEnabled true leaves
        // it unchecked.
        long preferencesFlags = dirtyFlags & 0xaL;
        boolean notLoading = false;
        // the switch is checked when notifications are disabled
        boolean notificationSwitchChecked = preferencesFlags != 0 ? !(preferences != null ? preferences.isNotificationEnabled() : false) : false;
        // Mask 0xd means loading changed (0x1), a new model was set (0x4) or a full rebind is due
        // (0x8).
        long loadingFlags = dirtyFlags & 0xdL;
        boolean loading;

        if (loadingFlags != 0) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Registering slot 0 moves observation to the current model's LiveData, or stops it
            // when there is no model.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null model or null value counts as not loading, so the panel shows and the
            // progress bar hides.
            loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            notLoading = safeUnbox(!loading);
        } else {
            loading = false;
        }

        if (loadingFlags != 0) {
            // In this branch the panel and progress bar always get opposite visibility.
            BindingAdapters.bindVisible(preferencesLayout, notLoading);
            BindingAdapters.bindVisible(progressBar, loading);
        }
        if (preferencesFlags != 0) {
            // Only the checked state is pushed; this binding attaches no change listener, so
            // toggles by the user are not written back through it.
            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, notificationSwitchChecked);
        }
    }
    // dirty flag: 0x1 viewModel.loading, 0x2 preferences, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
