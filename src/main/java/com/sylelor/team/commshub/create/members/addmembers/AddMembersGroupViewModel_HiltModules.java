package com.sylelor.team.commshub.create.members.addmembers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers the add-members group view model with Hilt's view-model map.
 */
@OriginatingElement(
    topLevelClass = AddMembersGroupViewModel.class
)
public final class AddMembersGroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String viewModelKey() {
      // Must match the view model's fully qualified class name; it changes if the class is renamed
      // or moved.
      return "com.sylelor.team.commshub.create.members.addmembers.AddMembersGroupViewModel";
    }
  }
}
