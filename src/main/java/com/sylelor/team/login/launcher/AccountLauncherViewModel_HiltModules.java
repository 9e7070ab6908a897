/*
 * Makes AccountLauncherViewModel available to Hilt in two steps. BindsModule puts the view model
 * into the HiltViewModelMap under its full class name within ViewModelComponent. KeyModule
 * contributes the same name to the key set in ActivityRetainedComponent.
 */
package com.sylelor.team.login.launcher;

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
    topLevelClass = AccountLauncherViewModel.class
)
public final class AccountLauncherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.login.launcher.AccountLauncherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountLauncherViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the full class name to the HiltViewModelMap.KeySet set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.login.launcher.AccountLauncherViewModel";
    }
  }
}
