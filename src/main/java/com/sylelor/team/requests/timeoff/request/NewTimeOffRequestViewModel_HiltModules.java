/*
 * Registers NewTimeOffRequestViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into the view-model-component map under its fully qualified class name.
 * KeyModule adds that same name to the activity-retained key set, which tells the activity factory
 * the view model is Hilt-managed.
 */
package com.sylelor.team.requests.timeoff.request;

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
    topLevelClass = NewTimeOffRequestViewModel.class
)
public final class NewTimeOffRequestViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.timeoff.request.NewTimeOffRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewTimeOffRequestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the key set and the map disagree.
      return "com.sylelor.team.requests.timeoff.request.NewTimeOffRequestViewModel";
    }
  }
}
