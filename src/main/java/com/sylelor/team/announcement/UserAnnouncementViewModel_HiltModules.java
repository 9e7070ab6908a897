/*
 * Registers UserAnnouncementViewModel with Hilt's view model support in two halves. BindsModule
 * puts it into the ViewModelComponent map under its fully qualified class name. KeyModule adds
 * that same name to the key set in the activity-retained component. The two strings must stay
 * identical, or the key and the map entry no longer pair up.
 */
package com.sylelor.team.announcement;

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
    topLevelClass = UserAnnouncementViewModel.class
)
public final class UserAnnouncementViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds has no body: Dagger uses the view model built through its own factory as the map
         * value under this key.
         */
        @Binds
        @IntoMap
        @StringKey("com.sylelor.team.announcement.UserAnnouncementViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(UserAnnouncementViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.sylelor.team.announcement.UserAnnouncementViewModel";
        }

    }

}
