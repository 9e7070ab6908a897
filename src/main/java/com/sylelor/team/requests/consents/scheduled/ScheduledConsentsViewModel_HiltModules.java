package com.sylelor.team.requests.consents.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for ScheduledConsentsViewModel. The binding lives in the ViewModel component, and
 * the key lives in the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = ScheduledConsentsViewModel.class
)
public final class ScheduledConsentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the fully qualified class name. It must match the ViewModel class for lookups to
     * find it.
     */
    public static String provideKey() {
      return "com.sylelor.team.requests.consents.scheduled.ScheduledConsentsViewModel";
    }
  }
}
