/*
 * Registers BusinessDayTimePickerViewModel with Hilt's view-model lookup in two modules that share
 * one string key, the class's fully qualified name.
 */
package com.sylelor.team.utils.businessday;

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
    topLevelClass = BusinessDayTimePickerViewModel.class
)
public final class BusinessDayTimePickerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the view model into the view-model map under its class name, so Hilt's view-model
     * factory can create it inside the view-model component.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.utils.businessday.BusinessDayTimePickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessDayTimePickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same key to the key set in the retained component; this string must stay identical
     * to the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.utils.businessday.BusinessDayTimePickerViewModel";
    }
  }
}
