/*
 * Makes ProjectedExtraPayViewModel available through Hilt's view model lookup. BindsModule places
 * the view model into a string-keyed map within ViewModelComponent. KeyModule adds the same class
 * name to a key set within ActivityRetainedComponent. Both strings must match exactly for a
 * request to find the binding.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay;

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
    topLevelClass = ProjectedExtraPayViewModel.class
)
public final class ProjectedExtraPayViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Map entry keyed by the fully qualified class name; the factory builds the view model only
     * for requests using this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay.ProjectedExtraPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectedExtraPayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Has to stay identical to the StringKey on binds; otherwise the key set names an entry the
      // map lacks.
      return "com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay.ProjectedExtraPayViewModel";
    }
  }
}
