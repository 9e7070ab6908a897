/*
 * Registers RejectUnscheduledConsentViewModel with Hilt's ViewModel lookup through two modules
 * that must use the same string. KeyModule adds the class name to the key set in the
 * activity-retained scope. BindsModule maps that same key to the ViewModel instance in the
 * ViewModel scope.
 */
package com.sylelor.team.requests.consents.confirmation;

import dagger.Module;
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
        topLevelClass = RejectUnscheduledConsentViewModel.class
)
public final class RejectUnscheduledConsentViewModel_HiltModules {
    /**
     * The set of keys it feeds lets the Hilt ViewModel factory decide whether a requested class is
     * handled by Hilt or by the fallback factory.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the StringKey on binds below exactly, or the factory finds the key but no
            // ViewModel for it.
            return "com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Declares the ViewModel as the map value under its class name, with no extra provider
        // method.
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(RejectUnscheduledConsentViewModel vm);
    }
}
