package com.sylelor.team.requests.shifttrade.requests.selectors.shifts;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ColleagueShiftsSelectorViewModel.class
)
public final class ColleagueShiftsSelectorViewModel_HiltModules {
  /**
   * Empty on purpose; it only places this view model in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name; moving or renaming the class without
     * updating it breaks lookup.
     */
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.requests.selectors.shifts.ColleagueShiftsSelectorViewModel";
    }
  }
}
