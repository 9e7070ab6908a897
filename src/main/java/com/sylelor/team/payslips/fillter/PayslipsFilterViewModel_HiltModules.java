/*
 * Registers PayslipsFilterViewModel with Hilt's ViewModel lookup. KeyModule contributes the
 * qualified class name to the key set in the activity-retained component. BindsModule maps the
 * same name to the ViewModel instance in the ViewModel component. The name is spelled with the
 * package's "fillter", and both copies must stay identical for the key to resolve.
 */
package com.sylelor.team.payslips.fillter;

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
    topLevelClass = PayslipsFilterViewModel.class
)
public final class PayslipsFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.payslips.fillter.PayslipsFilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.payslips.fillter.PayslipsFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PayslipsFilterViewModel vm);
  }
}
