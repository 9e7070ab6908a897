/*
 * Registers RequestsViewModel where Hilt's ViewModel support looks for it. KeyModule adds its
 * fully qualified class name to the key set in the activity-retained component. BindsModule puts
 * the instance into the ViewModel map under the same string. The two strings must match exactly
 * for the ViewModel to be found.
 */
package com.sylelor.team.requests;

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
    topLevelClass = RequestsViewModel.class
)
public final class RequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be identical to the @StringKey on binds() below.
      return "com.sylelor.team.requests.RequestsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.RequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RequestsViewModel vm);
  }
}
