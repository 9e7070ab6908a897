package com.sylelor.team.requests.timeoff;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TimeOffRequestViewModel.class
)
public final class TimeOffRequestViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This key must equal the ViewModel's fully qualified class name, or Hilt cannot match it to
     * the class.
     */
    public static String key() {
      return "com.sylelor.team.requests.timeoff.TimeOffRequestViewModel";
    }
  }
}
