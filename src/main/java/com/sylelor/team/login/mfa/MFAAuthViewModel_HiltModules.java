/*
 * Registers MFAAuthViewModel for Hilt. BindsModule adds it to the HiltViewModelMap keyed by its
 * full class name in ViewModelComponent. KeyModule places the same name into the key set in
 * ActivityRetainedComponent.
 */
package com.sylelor.team.login.mfa;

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
    topLevelClass = MFAAuthViewModel.class
)
public final class MFAAuthViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.login.mfa.MFAAuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MFAAuthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Puts the class name into the HiltViewModelMap.KeySet multibound set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.login.mfa.MFAAuthViewModel";
    }
  }
}
