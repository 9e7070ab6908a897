package com.sylelor.team.more.voluntary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VoluntaryStandByListViewModel.class
)
public final class VoluntaryStandByListViewModel_HiltModules {
  /**
   * Supplies the view model's fully qualified class name as a key, so Hilt knows this view model
   * is injectable.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must stay equal to the view model's class name, or lookup by key fails.
      return "com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
