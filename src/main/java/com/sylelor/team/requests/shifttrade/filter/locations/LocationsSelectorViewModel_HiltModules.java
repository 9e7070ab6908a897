package com.sylelor.team.requests.shifttrade.filter.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LocationsSelectorViewModel.class
)
public final class LocationsSelectorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Map key for this view model; it must equal the class's fully qualified name.
      return "com.sylelor.team.requests.shifttrade.filter.locations.LocationsSelectorViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
