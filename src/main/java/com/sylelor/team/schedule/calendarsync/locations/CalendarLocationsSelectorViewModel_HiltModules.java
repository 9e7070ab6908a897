/*
 * Registers CalendarLocationsSelectorViewModel with Hilt's view model lookup in two halves joined
 * by the class-name string. BindsModule, installed in the view model component, maps that string
 * to the view model. KeyModule, installed in the activity-retained component, adds the same string
 * to Hilt's key set, which marks the class as a Hilt view model.
 */
package com.sylelor.team.schedule.calendarsync.locations;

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
    topLevelClass = CalendarLocationsSelectorViewModel.class
)
public final class CalendarLocationsSelectorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.calendarsync.locations.CalendarLocationsSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarLocationsSelectorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.schedule.calendarsync.locations.CalendarLocationsSelectorViewModel";
    }
  }
}
