package com.sylelor.team.requests.sickness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers RequestReasonSelectorViewModel with Hilt through an empty binds module and a key
 * module.
 */
@OriginatingElement(
    topLevelClass = RequestReasonSelectorViewModel.class
)
public final class RequestReasonSelectorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name and must match it exactly.
     */
    public static String provide() {
      return "com.sylelor.team.requests.sickness.RequestReasonSelectorViewModel";
    }
  }
}
