package com.sylelor.team.commshub.info.group.members.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules registering AddMembersGroupInfoViewModel under its fully qualified class name.
 */
@OriginatingElement(
    topLevelClass = AddMembersGroupInfoViewModel.class
)
public final class AddMembersGroupInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.members.add.AddMembersGroupInfoViewModel";
    }
  }
}
