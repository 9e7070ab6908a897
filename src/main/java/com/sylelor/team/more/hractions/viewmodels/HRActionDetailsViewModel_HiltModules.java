/*
 * Registers HRActionDetailsViewModel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to the key set held in the activity-retained component, and
 * BindsModule maps the same name to the view model inside the view model component.
 */
package com.sylelor.team.more.hractions.viewmodels;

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
  topLevelClass = HRActionDetailsViewModel.class
)
public final class HRActionDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the same string KeyModule adds to the key set, which ties the two bindings
     * together; changing one without the other separates them.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HRActionDetailsViewModel vm);
  }
}
