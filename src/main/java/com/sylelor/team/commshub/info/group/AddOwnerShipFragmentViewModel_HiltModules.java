/*
 * Registers AddOwnerShipFragmentViewModel with Hilt's ViewModel lookup through two modules that
 * both use the class's fully qualified name as their key.
 */
package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AddOwnerShipFragmentViewModel.class
)
public final class AddOwnerShipFragmentViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, this module adds the class-name key to the
   * HiltViewModelMap.KeySet string set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.AddOwnerShipFragmentViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the ViewModel into the string-keyed HiltViewModelMap of the ViewModel component. This
     * key must match the string returned by KeyModule.provide character for character, or the two
     * registrations will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.group.AddOwnerShipFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddOwnerShipFragmentViewModel vm);
  }
}
