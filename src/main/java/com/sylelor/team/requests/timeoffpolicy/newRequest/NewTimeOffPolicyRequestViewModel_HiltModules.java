/*
 * Registers NewTimeOffPolicyRequestViewModel with Hilt's view model lookup in two halves.
 * BindsModule, installed in ViewModelComponent, puts the view model into a map keyed by its fully
 * qualified class name. KeyModule, installed in ActivityRetainedComponent, adds the same name to a
 * key set. Both strings must match the class name exactly, or the key set and the map disagree and
 * Hilt cannot supply this view model.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest;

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

@OriginatingElement(topLevelClass = NewTimeOffPolicyRequestViewModel.class)
public final class NewTimeOffPolicyRequestViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.timeoffpolicy.newRequest.NewTimeOffPolicyRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewTimeOffPolicyRequestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.timeoffpolicy.newRequest.NewTimeOffPolicyRequestViewModel";
    }
  }
}
