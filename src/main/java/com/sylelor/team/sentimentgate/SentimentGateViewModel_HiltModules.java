package com.sylelor.team.sentimentgate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SentimentGateViewModel.class
)
public final class SentimentGateViewModel_HiltModules {
  /**
   * Empty module installed in the view model component; no bindings are declared here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered.
    public static String provide() {
      // Has to equal the view model's fully qualified class name, since the key set is matched by
      // name when creating Hilt view models.
      return "com.sylelor.team.sentimentgate.SentimentGateViewModel";
    }
  }
}
