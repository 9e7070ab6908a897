/*
 * Registers PendingConsentsViewModel with Hilt's ViewModel lookup. KeyModule puts its class name
 * into the activity-retained key set. BindsModule binds the ViewModel under that same name in the
 * ViewModel-scoped map.
 */
package com.sylelor.team.requests.consents.pending;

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
        topLevelClass = PendingConsentsViewModel.class
)
public final class PendingConsentsViewModel_HiltModules {
    /**
     * Its key set tells the Hilt ViewModel factory which classes it should build from the map
     * rather than from the fallback factory.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Has to equal the StringKey on binds below; if the two differ, the key is found but
            // no map entry backs it.
            return "com.sylelor.team.requests.consents.pending.PendingConsentsViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Supplies the ViewModel as the map value under its class-name key, relying on Dagger to
        // construct it.
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.requests.consents.pending.PendingConsentsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(PendingConsentsViewModel vm);
    }
}
