package com.sylelor.team.config;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SylelorConfigSwitcherViewModel.class
)
public final class SylelorConfigSwitcherViewModel_HiltModules {
  /**
   * Empty module that marks this view model for the ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must equal the view model's fully qualified class name, or Hilt will not find it in the key
     * set.
     */
    public static String key() {
      return "com.sylelor.team.config.SylelorConfigSwitcherViewModel";
    }
  }
}
