package com.sylelor.team.preferredlanguage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PreferredLanguageViewModel.class
)
public final class PreferredLanguageViewModel_HiltModules {
  /**
   * An empty binds module, installed in ViewModelComponent for this view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The fully qualified class name serves as the key that registers this view model in the Hilt
     * view model key set.
     */
    public static String provide() {
        return "com.sylelor.team.preferredlanguage.PreferredLanguageViewModel";
    }
  }
}
