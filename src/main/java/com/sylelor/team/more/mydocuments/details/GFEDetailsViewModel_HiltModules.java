package com.sylelor.team.more.mydocuments.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules that register GFEDetailsViewModel with the view model factory.
 */
@OriginatingElement(
    topLevelClass = GFEDetailsViewModel.class
)
public final class GFEDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This key must equal the view model's fully qualified class name, or the factory cannot find
     * the view model.
     */
    public static String provide() {
      return "com.sylelor.team.more.mydocuments.details.GFEDetailsViewModel";
    }
  }
}
