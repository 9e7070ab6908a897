/*
 * Registers TimeOffRequestViewModel with Hilt's ViewModel lookup under its fully qualified class
 * name.
 */
package com.sylelor.team.requests.timeoff;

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
    topLevelClass = TimeOffRequestViewModel.class
)
public final class TimeOffRequestViewModel_HiltModules {
  /**
   * Binds the injected view model into the ViewModelComponent's map of ViewModel entries, keyed by
   * the class-name string.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.timeoff.TimeOffRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimeOffRequestViewModel vm);
  }

  /**
   * Adds the same key string to a set in ActivityRetainedComponent; this string must match the map
   * key above exactly, or the key set and the map disagree.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.timeoff.TimeOffRequestViewModel";
    }
  }
}
