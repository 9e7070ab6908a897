/*
 * Hilt modules that register PreferredLanguageViewModel for injection. BindsModule adds the view
 * model to the view-model map of the ViewModelComponent, keyed by its fully qualified class name.
 * KeyModule adds the same name to the key set in the activity-retained component, and Hilt's
 * view-model factory consults that set to decide whether it should create a given class.
 */
package com.sylelor.team.preferredlanguage;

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
    topLevelClass = PreferredLanguageViewModel.class
)
public final class PreferredLanguageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.preferredlanguage.PreferredLanguageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PreferredLanguageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.sylelor.team.preferredlanguage.PreferredLanguageViewModel";
    }
  }
}
