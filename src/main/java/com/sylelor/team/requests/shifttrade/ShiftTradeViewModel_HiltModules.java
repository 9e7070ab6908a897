/*
 * Registers the shift trade ViewModel with Hilt under one key, its fully qualified class name.
 * BindsModule, installed in the ViewModel component, puts the ViewModel into the Hilt ViewModel
 * map under that key. KeyModule, installed in the activity-retained component, adds the same
 * string to the Hilt key set.
 */
package com.sylelor.team.requests.shifttrade;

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

@OriginatingElement(topLevelClass = ShiftTradeViewModel.class)
public final class ShiftTradeViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.requests.shifttrade.ShiftTradeViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ShiftTradeViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the map key in BindsModule character for character.
            return "com.sylelor.team.requests.shifttrade.ShiftTradeViewModel";
        }
    }
}
