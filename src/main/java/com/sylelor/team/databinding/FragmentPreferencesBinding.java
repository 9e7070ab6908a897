/*
 * Base type for the preferences layout binding. It holds the view model and user-preferences
 * variables that its subclass reads, and exposes the notification switch. The setters are abstract
 * so the subclass can mark its dirty bits, and each getter returns the last value set, or null
 * before any.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sylelor.team.commshub.preferences.PreferencesViewModel;
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences;

public abstract class FragmentPreferencesBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setters and read when it rebinds.
     */
    protected PreferencesViewModel mViewModel;
    protected CommsHubUserPreferences mPreferences;
    @NonNull
    public final SwitchMaterial notificationSwitch;
    protected FragmentPreferencesBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, SwitchMaterial notificationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationSwitch = notificationSwitch;
    }
    public abstract void setViewModel(@Nullable PreferencesViewModel viewModel);

    @Nullable
    public PreferencesViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPreferences(@Nullable CommsHubUserPreferences preferences);

    @Nullable
    public CommsHubUserPreferences getPreferences() {
        return mPreferences;
    }
}
