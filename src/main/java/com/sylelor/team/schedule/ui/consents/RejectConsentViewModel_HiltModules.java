/*
 * Registers RejectConsentViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, puts the instance into a map keyed by the class's fully qualified name.
 * KeyModule, in the activity-retained component, adds that same name to the key set. The two
 * string literals must stay identical, or the key set would name an entry the map does not hold.
 */
package com.sylelor.team.schedule.ui.consents;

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
    topLevelClass = RejectConsentViewModel.class
)
public final class RejectConsentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.ui.consents.RejectConsentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RejectConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.schedule.ui.consents.RejectConsentViewModel";
    }
  }
}
