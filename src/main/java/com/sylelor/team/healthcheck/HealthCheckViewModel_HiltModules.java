package com.sylelor.team.healthcheck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules tied to HealthCheckViewModel: the key module adds its class name to the ViewModel key set, the
 * binds module puts it in the ViewModel map under that name.
 */
@OriginatingElement(
    topLevelClass = HealthCheckViewModel.class
)
public final class HealthCheckViewModel_HiltModules {
  private HealthCheckViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.healthcheck.HealthCheckViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.healthcheck.HealthCheckViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HealthCheckViewModel vm);
  }
}
