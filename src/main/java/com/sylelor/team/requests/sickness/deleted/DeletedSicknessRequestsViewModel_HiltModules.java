package com.sylelor.team.requests.sickness.deleted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules registering this view model with Hilt's view model map.
 */
@OriginatingElement(
    topLevelClass = DeletedSicknessRequestsViewModel.class
)
public final class DeletedSicknessRequestsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The key string must equal the view model's fully qualified name; a rename that misses it makes
   * lookup fail.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.sylelor.team.requests.sickness.deleted.DeletedSicknessRequestsViewModel";
    }
  }
}
