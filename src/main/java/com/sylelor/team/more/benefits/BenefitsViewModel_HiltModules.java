/*
 * Registers BenefitsViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component, and BindsModule maps that same
 * name to the BenefitsViewModel binding in the view model component.
 */
package com.sylelor.team.more.benefits;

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
    topLevelClass = BenefitsViewModel.class
)
public final class BenefitsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly, because the key-set entry and the
      // map entry are matched by this text.
      return "com.sylelor.team.more.benefits.BenefitsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.benefits.BenefitsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitsViewModel vm);
  }
}
