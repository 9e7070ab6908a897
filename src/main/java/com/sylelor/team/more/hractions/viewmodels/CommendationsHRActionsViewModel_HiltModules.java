package com.sylelor.team.more.hractions.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
  topLevelClass = CommendationsHRActionsViewModel.class
)
public final class CommendationsHRActionsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The key is the view model's fully qualified class name, so renaming or moving the class
      // must change it too.
      return "com.sylelor.team.more.hractions.viewmodels.CommendationsHRActionsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
