package com.sylelor.team.more.userswitcher;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LottieSwitcherViewModel.class
)
public final class LottieSwitcherViewModel_HiltModules {
  /**
   * This module is empty and only marks the view model's place in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key must equal the view model's fully qualified class name, or the view model factory
     * will not match it.
     */
    public static String provide() {
      return "com.sylelor.team.more.userswitcher.LottieSwitcherViewModel";
    }
  }
}
