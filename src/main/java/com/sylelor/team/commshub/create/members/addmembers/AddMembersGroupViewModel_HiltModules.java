/*
 * Registers AddMembersGroupViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule binds the instance into a string-keyed ViewModel map in the view-model
 * component. KeyModule adds the same name to a key set in the activity-retained component.
 */
package com.sylelor.team.commshub.create.members.addmembers;

import dagger.Module;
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
    topLevelClass = AddMembersGroupViewModel.class
)
public final class AddMembersGroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.create.members.addmembers.AddMembersGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddMembersGroupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.create.members.addmembers.AddMembersGroupViewModel";
    }
  }
}
