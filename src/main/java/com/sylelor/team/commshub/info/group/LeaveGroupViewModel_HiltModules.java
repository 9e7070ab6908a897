package com.sylelor.team.commshub.info.group;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LeaveGroupViewModel.class
)
public final class LeaveGroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The key string must stay equal to the view model's fully qualified class name, since the
      // view model map is looked up by that name.
      return "com.sylelor.team.commshub.info.group.LeaveGroupViewModel";
    }
  }
}
