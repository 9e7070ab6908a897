package com.sylelor.team.more;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MoreViewModel.class
)
public final class MoreViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Key string must equal MoreViewModel's fully qualified name; it marks the class as a Hilt
     * view model in the key set.
     */
    public static String provide() {
      return "com.sylelor.team.more.MoreViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
