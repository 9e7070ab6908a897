package com.sylelor.team.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for the view model; the binds module is empty and the key module supplies its map
 * key.
 */
@OriginatingElement(
    topLevelClass = UnAuthorizedUserViewModel.class
)
public final class UnAuthorizedUserViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        public static String getViewModelKey() {
            // Has to equal the view model's fully qualified class name to act as its key.
            return "com.sylelor.team.auth.UnAuthorizedUserViewModel";
        }

    }

}
