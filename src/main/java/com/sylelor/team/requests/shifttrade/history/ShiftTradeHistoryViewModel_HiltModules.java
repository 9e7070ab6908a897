/*
 * Two Hilt modules that register ShiftTradeHistoryViewModel with Hilt's view model factory.
 * BindsModule puts the class into a string-keyed map of view models in the view model component.
 * KeyModule adds the same key to a key set in the activity-retained component.
 */
package com.sylelor.team.requests.shifttrade.history;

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
        topLevelClass = ShiftTradeHistoryViewModel.class
)
public final class ShiftTradeHistoryViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ShiftTradeHistoryViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryViewModel";
        }
    }
}
