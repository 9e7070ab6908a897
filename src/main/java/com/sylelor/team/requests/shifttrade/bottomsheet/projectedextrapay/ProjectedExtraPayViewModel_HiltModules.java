package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProjectedExtraPayViewModel.class
)
public final class ProjectedExtraPayViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {

      // The key must equal the view model's qualified class name; renaming or moving the class
      // without updating this string breaks the lookup.
      return "com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay.ProjectedExtraPayViewModel";
    }
  }
}
