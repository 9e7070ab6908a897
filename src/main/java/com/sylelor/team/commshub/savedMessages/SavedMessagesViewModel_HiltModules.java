/*
 * Registers SavedMessagesViewModel for Hilt's view model lookup in two parts. BindsModule adds the
 * view model to a string-keyed map of ViewModel in the view model component, and KeyModule adds
 * the same string to a key set in the activity-retained component.
 */
package com.sylelor.team.commshub.savedMessages;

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
    topLevelClass = SavedMessagesViewModel.class
)
public final class SavedMessagesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key matches the string returned by KeyModule.provide(); changing one without the
     * other breaks the pairing.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.savedMessages.SavedMessagesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavedMessagesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.savedMessages.SavedMessagesViewModel";
    }
  }
}
