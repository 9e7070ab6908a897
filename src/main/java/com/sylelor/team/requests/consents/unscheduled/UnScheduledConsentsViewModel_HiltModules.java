package com.sylelor.team.requests.consents.unscheduled;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the view model with its empty bindings module and the module that supplies its key.
 */
@OriginatingElement(
    topLevelClass = UnScheduledConsentsViewModel.class
)
public final class UnScheduledConsentsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name, so it has to change whenever the
     * class is renamed or moved.
     */
    public static String provide() {
      return "com.sylelor.team.requests.consents.unscheduled.UnScheduledConsentsViewModel";
    }
  }
}
