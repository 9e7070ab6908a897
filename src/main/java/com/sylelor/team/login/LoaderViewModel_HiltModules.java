package com.sylelor.team.login;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register LoaderViewModel with the Hilt view model map.
 */
@OriginatingElement(
    topLevelClass = LoaderViewModel.class
)
public final class LoaderViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The fully qualified class name serves as the key; it must match the view model class name.
     */
    public static String provide() {
      return "com.sylelor.team.login.LoaderViewModel";
    }
  }
}
