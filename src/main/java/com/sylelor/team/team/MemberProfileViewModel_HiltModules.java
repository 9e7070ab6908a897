/*
 * Registers MemberProfileViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the view model into the string-keyed map that Hilt's
 * view model factory reads. KeyModule, installed in the activity-retained component, adds the same
 * name to the key set. Both strings must stay identical, since Hilt matches a requested view model
 * class by this name.
 */
package com.sylelor.team.team;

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
    topLevelClass = MemberProfileViewModel.class
)
public final class MemberProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.team.MemberProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.team.MemberProfileViewModel";
    }
  }
}
