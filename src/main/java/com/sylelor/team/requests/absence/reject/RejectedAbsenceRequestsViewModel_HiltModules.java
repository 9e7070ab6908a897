package com.sylelor.team.requests.absence.reject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = RejectedAbsenceRequestsViewModel.class
)
public final class RejectedAbsenceRequestsViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The view model's fully qualified class name, used as its key in the Hilt view model key
         * set.
         */
        public static String provide() {
            return "com.sylelor.team.requests.absence.reject.RejectedAbsenceRequestsViewModel";
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
