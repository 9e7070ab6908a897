/*
 * Registers SentimentGateViewModel with Hilt. BindsModule maps the view model under its fully
 * qualified class name, and KeyModule adds the same name to the key set.
 */
package com.sylelor.team.sentimentgate;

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
    topLevelClass = SentimentGateViewModel.class
)
public final class SentimentGateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.sentimentgate.SentimentGateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SentimentGateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.sentimentgate.SentimentGateViewModel";
    }
  }
}
