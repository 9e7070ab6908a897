/*
 * Registers PayslipsDetailsViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds
 * the class's qualified name to the key set in the activity-retained component. BindsModule maps
 * that same name to the ViewModel in the ViewModel component. Both strings have to match, so
 * moving or renaming the class means changing both.
 */
package com.sylelor.team.payslips.details;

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
    topLevelClass = PayslipsDetailsViewModel.class
)
public final class PayslipsDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.payslips.details.PayslipsDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.payslips.details.PayslipsDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PayslipsDetailsViewModel vm);
  }
}
