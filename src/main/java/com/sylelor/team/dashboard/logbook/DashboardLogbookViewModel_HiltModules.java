/*
 * Registers DashboardLogbookViewModel with Hilt's view-model lookup through two modules tied
 * together by one class-name string. The key module adds the name to the activity-retained key
 * set, and the binds module maps the same name to the instance within the view-model component.
 */
package com.sylelor.team.dashboard.logbook;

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
    topLevelClass = DashboardLogbookViewModel.class
)
public final class DashboardLogbookViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds below; otherwise the key set and the
      // view-model map disagree.
      return "com.sylelor.team.dashboard.logbook.DashboardLogbookViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected DashboardLogbookViewModel as a plain ViewModel under the class-name
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.dashboard.logbook.DashboardLogbookViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardLogbookViewModel vm);
  }
}
