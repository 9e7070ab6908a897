package com.sylelor.team.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MemberProfileViewModel.class
)
public final class MemberProfileViewModel_HiltModules {
  /**
   * Empty module installed in the view model component; it holds no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The string equals this view model's fully qualified class name, which serves as its key
      // among the Hilt view model keys.
      return "com.sylelor.team.team.MemberProfileViewModel";
    }
  }
}
