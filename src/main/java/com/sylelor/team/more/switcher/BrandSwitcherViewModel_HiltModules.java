package com.sylelor.team.more.switcher;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BrandSwitcherViewModel.class
)
public final class BrandSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must equal the view model's fully qualified class name; keep it in step on rename.
     */
    public static String provide() {
      return "com.sylelor.team.more.switcher.BrandSwitcherViewModel";
    }
  }
}
