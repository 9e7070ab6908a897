/*
 * Makes CommsHubFilesFilterAndSortViewModel available through Hilt's view-model lookup.
 * BindsModule, in the view-model component, maps the instance under its fully qualified class-name
 * string. KeyModule, in the activity-retained component, adds that same string to the key set.
 * Renaming or moving the class means both strings must change together.
 */
package com.sylelor.team.commshub.files.sortandfilter;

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
    topLevelClass = CommsHubFilesFilterAndSortViewModel.class
)
public final class CommsHubFilesFilterAndSortViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map entry is only an alias for the view model's own binding, so its constructor
     * dependencies come from that binding and its factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.files.sortandfilter.CommsHubFilesFilterAndSortViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommsHubFilesFilterAndSortViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.files.sortandfilter.CommsHubFilesFilterAndSortViewModel";
    }
  }
}
