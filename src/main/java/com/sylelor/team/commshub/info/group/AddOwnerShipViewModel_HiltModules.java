package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddOwnerShipViewModel.class
)
public final class AddOwnerShipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned key must equal the view model's fully qualified class name for lookup to
     * succeed.
     */
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.AddOwnerShipViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
