/*
 * Makes AddOwnerShipViewModel findable by Hilt's ViewModel factory by registering its fully
 * qualified class name in two places: a key set and a string-keyed map.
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
    topLevelClass = AddOwnerShipViewModel.class
)
public final class AddOwnerShipViewModel_HiltModules {
  /**
   * Lives in the activity-retained component and contributes the class-name string to the
   * HiltViewModelMap.KeySet set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.AddOwnerShipViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete ViewModel into the ViewModel component's HiltViewModelMap. The StringKey
     * must equal the string in KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.group.AddOwnerShipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddOwnerShipViewModel vm);
  }
}
