/*
 * Registers SelectEmployeesViewModel with Hilt's view-model lookup in two halves: BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package com.sylelor.team.commshub.create;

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
    topLevelClass = SelectEmployeesViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectEmployeesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * This map key string must equal the string returned by KeyModule.provide, since both name the
     * same class, so moving or renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.create.SelectEmployeesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectEmployeesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.create.SelectEmployeesViewModel";
    }
  }
}
