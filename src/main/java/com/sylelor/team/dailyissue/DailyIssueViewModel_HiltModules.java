/*
 * Registers DailyIssueViewModel with Hilt's ViewModel support in two parts. BindsModule puts the
 * view model into the ViewModel map in the ViewModel component, keyed by its fully qualified class
 * name. KeyModule adds the same string to the key set in the activity-retained component.
 */
package com.sylelor.team.dailyissue;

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
    topLevelClass = DailyIssueViewModel.class
)
public final class DailyIssueViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.dailyissue.DailyIssueViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DailyIssueViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key above character for character.
      return "com.sylelor.team.dailyissue.DailyIssueViewModel";
    }
  }
}
