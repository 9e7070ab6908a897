/*
 * Registers LeaveGroupViewModel with Hilt's ViewModel lookup in two halves. One module binds the
 * instance into a string-keyed ViewModel map inside the ViewModel component. The other adds the
 * same string to a key set in the activity-retained component. Both strings are the class's full
 * name and must stay identical, or the key and map entry fall out of step.
 */
package com.sylelor.team.commshub.info.group;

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
    topLevelClass = LeaveGroupViewModel.class
)
public final class LeaveGroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.group.LeaveGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LeaveGroupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey used in BindsModule.
      return "com.sylelor.team.commshub.info.group.LeaveGroupViewModel";
    }
  }
}
