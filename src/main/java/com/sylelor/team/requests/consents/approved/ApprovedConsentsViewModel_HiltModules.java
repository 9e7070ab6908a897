/*
 * Registers ApprovedConsentsViewModel with Hilt's view-model lookup. BindsModule maps the view
 * model into ViewModelComponent's ViewModel map under its fully qualified class name. KeyModule
 * contributes that same name to the key set in ActivityRetainedComponent, which is how the lookup
 * knows this class is provided through the map.
 */
package com.sylelor.team.requests.consents.approved;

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
    topLevelClass = ApprovedConsentsViewModel.class
)
public final class ApprovedConsentsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This string key and the one returned by KeyModule.provide() must stay identical, or the two
     * registrations no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.consents.approved.ApprovedConsentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApprovedConsentsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Supplies just the name, so no view model is created when the set is built.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.consents.approved.ApprovedConsentsViewModel";
    }
  }
}
