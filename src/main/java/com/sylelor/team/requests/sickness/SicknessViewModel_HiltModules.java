package com.sylelor.team.requests.sickness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers SicknessViewModel with Hilt through an empty binds module and a key module.
 */
@OriginatingElement(
    topLevelClass = SicknessViewModel.class
)
public final class SicknessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is SicknessViewModel's fully qualified name, so a rename or package move has to be
     * reflected here.
     */
    public static String provide() {
      return "com.sylelor.team.requests.sickness.SicknessViewModel";
    }
  }
}
