/*
 * Registers ShiftOfferDetailsViewModel with Hilt's ViewModel lookup in two parts. The key set in
 * ActivityRetainedComponent marks the class name as Hilt-managed, and the map in
 * ViewModelComponent binds that name to the instance.
 */
package com.sylelor.team.requests.shifttrade.details.offers;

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
        topLevelClass = ShiftOfferDetailsViewModel.class
)
public final class ShiftOfferDetailsViewModel_HiltModules {
    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ShiftOfferDetailsViewModel vm);
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Same fully qualified name as the StringKey in BindsModule; change both together if
            // the class moves or is renamed.
            return "com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsViewModel";
        }
    }
}
