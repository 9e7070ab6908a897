package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ColleaguesSelectorViewModel.class
)
public final class ColleaguesSelectorViewModel_HiltModules {
  /**
   * Empty on purpose; it only marks that this view model belongs to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name; renaming or moving the class without
     * updating this string breaks the lookup.
     */
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.requests.selectors.colleagues.ColleaguesSelectorViewModel";
    }
  }
}
