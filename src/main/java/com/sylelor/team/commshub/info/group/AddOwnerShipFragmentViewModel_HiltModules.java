package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddOwnerShipFragmentViewModel.class
)
public final class AddOwnerShipFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned key must equal the view model's fully qualified class name, or Hilt will not
     * find it.
     */
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.AddOwnerShipFragmentViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
