package com.sylelor.team.commshub.info.group.about.edit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditGroupViewModel.class
)
public final class EditGroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must match EditGroupViewModel's fully qualified class name, which serves as its view model
      // map key.
      return "com.sylelor.team.commshub.info.group.about.edit.EditGroupViewModel";
    }
  }
}
