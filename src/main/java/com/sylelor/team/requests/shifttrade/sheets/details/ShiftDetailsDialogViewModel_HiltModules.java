/*
 * Registers ShiftDetailsDialogViewModel with Hilt's ViewModel support through two modules that use
 * the class's fully qualified name as the key. BindsModule puts the view model into the
 * string-keyed ViewModel map of the ViewModel component. KeyModule adds the same string to the key
 * set in the activity-retained component. Both strings must match for the binding to be found.
 */
package com.sylelor.team.requests.shifttrade.sheets.details;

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

@OriginatingElement(topLevelClass = ShiftDetailsDialogViewModel.class)
public final class ShiftDetailsDialogViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.sheets.details.ShiftDetailsDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShiftDetailsDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * If the class is renamed or moved, this string and the StringKey above must both change with
     * it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.sheets.details.ShiftDetailsDialogViewModel";
    }
  }
}
