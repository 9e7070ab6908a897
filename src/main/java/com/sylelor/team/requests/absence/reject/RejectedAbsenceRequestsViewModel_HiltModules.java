/*
 * Registers RejectedAbsenceRequestsViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds the class's fully qualified name to the key set in the activity-retained component, which
 * marks the view model as Hilt-provided. BindsModule places the view model in a string-keyed
 * ViewModel map in the view model component under that same name.
 */
package com.sylelor.team.requests.absence.reject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = RejectedAbsenceRequestsViewModel.class
)
public final class RejectedAbsenceRequestsViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the @StringKey in BindsModule exactly, or the key set and the map entry
            // disagree.
            return "com.sylelor.team.requests.absence.reject.RejectedAbsenceRequestsViewModel";
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.requests.absence.reject.RejectedAbsenceRequestsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(RejectedAbsenceRequestsViewModel vm);
    }
}
