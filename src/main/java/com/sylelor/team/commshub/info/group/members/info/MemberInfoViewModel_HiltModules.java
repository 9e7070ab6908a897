package com.sylelor.team.commshub.info.group.members.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The type that aggregates the Hilt {@link dagger.Module}s in a single place.
 */
@OriginatingElement(
    topLevelClass = MemberInfoViewModel.class
)
public final class MemberInfoViewModel_HiltModules {
  /**
   * The Hilt {@link dagger.Module} that is installed in the ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The Hilt {@link dagger.Module} that is installed in the ActivityRetainedComponent.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which is used as this ViewModel's key; it must stay
     * unique among all ViewModel keys.
     */
    public static String viewModelKey() {
      return "com.sylelor.team.commshub.info.group.members.info.MemberInfoViewModel";
    }
  }
}
