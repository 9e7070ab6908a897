package com.sylelor.team.requests.consents.confirmation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the ViewModel with Hilt's map of ViewModel keys and bindings.
 */
@OriginatingElement(
        topLevelClass = RejectUnscheduledConsentViewModel.class
)
public final class RejectUnscheduledConsentViewModel_HiltModules {
    /**
     * The key lives in the activity-retained component, which outlives configuration changes, so
     * lookups stay stable across recreation.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        public static String provide() {
            // The key is the ViewModel's fully qualified class name. Renaming or moving the class
            // must change this string too.
            return "com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }
}
