package com.sylelor.team.more.logout.loader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LogoutLoaderViewModel.class
)
public final class LogoutLoaderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The key is the fully qualified class name. It must match the class, or lookup by class
      // will fail.
      return "com.sylelor.team.more.logout.loader.LogoutLoaderViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
