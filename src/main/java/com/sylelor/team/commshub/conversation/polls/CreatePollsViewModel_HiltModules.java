/*
 * Registers CreatePollsViewModel with Hilt in two parts. BindsModule adds the view model to a map,
 * in ViewModelComponent, under its fully qualified class name. KeyModule adds the same name to a
 * key set in ActivityRetainedComponent.
 */
package com.sylelor.team.commshub.conversation.polls;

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

@OriginatingElement(topLevelClass = CreatePollsViewModel.class)
public final class CreatePollsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.conversation.polls.CreatePollsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePollsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Contributes one entry to the HiltViewModelMap key set.
      return "com.sylelor.team.commshub.conversation.polls.CreatePollsViewModel";
    }
  }
}
