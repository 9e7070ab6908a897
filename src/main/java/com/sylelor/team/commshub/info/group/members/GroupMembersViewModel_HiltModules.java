package com.sylelor.team.commshub.info.group.members;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GroupMembersViewModel.class
)
public final class GroupMembersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must match GroupMembersViewModel's fully qualified class name, which serves as its view
      // model map key.
      return "com.sylelor.team.commshub.info.group.members.GroupMembersViewModel";
    }
  }
}
