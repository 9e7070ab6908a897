/*
 * Registers AbsenceReasonViewModel with Hilt's ViewModel support in two parts. BindsModule binds
 * the ViewModel into the ViewModel map under its fully qualified class name, and KeyModule
 * contributes the same name to the key set. Both strings must stay identical, or the ViewModel
 * can't be looked up by name.
 */
package com.sylelor.team.requests.absence.newrequest.reason;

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
    topLevelClass = AbsenceReasonViewModel.class
)
public final class AbsenceReasonViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.absence.newrequest.reason.AbsenceReasonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbsenceReasonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.sylelor.team.requests.absence.newrequest.reason.AbsenceReasonViewModel";
    }
  }
}
