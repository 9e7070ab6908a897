package com.sylelor.team.requests.consents.workspace.locations.scheduled;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the scheduled selector view model with its bindings module and its key module.
 */
@OriginatingElement(
    topLevelClass = ScheduledConsentsWorkspaceLocationsSelectorViewModel.class
)
public final class ScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The key is the fully qualified class name, so it must stay in step with the class's
      // package and name.
      return "com.sylelor.team.requests.consents.workspace.locations.scheduled.ScheduledConsentsWorkspaceLocationsSelectorViewModel";
    }
  }
}
