/*
 * Registers UnAuthorizedUserViewModel with Hilt's view model support. BindsModule adds the view
 * model to the ViewModelComponent map, keyed by its fully qualified class name. KeyModule
 * contributes that same string to the key set in the activity-retained component. Renaming the
 * class means keeping both strings equal.
 */
package com.sylelor.team.auth;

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
    topLevelClass = UnAuthorizedUserViewModel.class
)
public final class UnAuthorizedUserViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * No body is needed: Dagger supplies the instance built through the view model's factory
         * as the map value.
         */
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.auth.UnAuthorizedUserViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(UnAuthorizedUserViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.sylelor.team.auth.UnAuthorizedUserViewModel";
        }

    }

}
