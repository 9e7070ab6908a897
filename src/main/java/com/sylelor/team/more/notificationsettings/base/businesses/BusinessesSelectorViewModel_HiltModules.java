/*
 * Registers BusinessesSelectorViewModel with Hilt's view model support. KeyModule adds the class
 * name to the key set in the activity-retained component, and BindsModule maps the same name to
 * the view model in the view model component.
 */
package com.sylelor.team.more.notificationsettings.base.businesses;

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
    topLevelClass = BusinessesSelectorViewModel.class
)
public final class BusinessesSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly; if the class moves or is renamed, both
      // strings have to change together.
      return "com.sylelor.team.more.notificationsettings.base.businesses.BusinessesSelectorViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.notificationsettings.base.businesses.BusinessesSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessesSelectorViewModel vm);
  }
}
