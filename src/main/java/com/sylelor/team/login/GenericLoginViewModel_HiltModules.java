package com.sylelor.team.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GenericLoginViewModel.class
)
public final class GenericLoginViewModel_HiltModules {
  /**
   * The module is empty but still installed in the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // This key must equal the view model's fully qualified class name, or the key lookup will
      // not match that class.
      return "com.sylelor.team.login.GenericLoginViewModel";
    }
  }
}
