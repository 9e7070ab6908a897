/*
 * Registers VoluntaryStandByListViewModel with Hilt's view model lookup through two Dagger modules
 * that share one string key, the view model's fully qualified class name. KeyModule adds that name
 * to the key set in the activity-retained component. BindsModule maps the same name to the view
 * model in the view model component.
 */
package com.sylelor.team.more.voluntary;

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
    topLevelClass = VoluntaryStandByListViewModel.class
)
public final class VoluntaryStandByListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, so that the key set
      // and the map agree.
      return "com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VoluntaryStandByListViewModel vm);
  }
}
