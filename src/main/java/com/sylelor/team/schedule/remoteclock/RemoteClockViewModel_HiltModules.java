/*
 * Registers RemoteClockViewModel with Hilt's view model support, keyed by the class's fully
 * qualified name. BindsModule puts the view model into the view model map of the
 * ViewModelComponent. KeyModule adds the same string to the key set held in the activity-retained
 * component.
 */
package com.sylelor.team.schedule.remoteclock;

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
    topLevelClass = RemoteClockViewModel.class
)
public final class RemoteClockViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key string and the string KeyModule returns must stay identical and equal to the
     * class's qualified name, because Hilt matches the two to locate this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.remoteclock.RemoteClockViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteClockViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one element to the key set; the qualifier keeps it apart from other sets of
     * strings.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.schedule.remoteclock.RemoteClockViewModel";
    }
  }
}
