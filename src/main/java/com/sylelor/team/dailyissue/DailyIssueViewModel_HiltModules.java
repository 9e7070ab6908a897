package com.sylelor.team.dailyissue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The key module exposes the view model's class name as its key for Hilt's view model map.
 */
@OriginatingElement(
    topLevelClass = DailyIssueViewModel.class
)
public final class DailyIssueViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.sylelor.team.dailyissue.DailyIssueViewModel";
    }
  }
}
