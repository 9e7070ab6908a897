/*
 * Registers ConversationListViewModel with Hilt's view model support through two modules.
 * KeyModule adds the class name to the key set in the activity-retained component. BindsModule
 * puts the view model into the ViewModelComponent map under the same string.
 */
package com.sylelor.team.commshub.conversations;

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
    topLevelClass = ConversationListViewModel.class
)
public final class ConversationListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule and the class's fully qualified name. Moving or
      // renaming the class without updating both strings breaks the lookup.
      return "com.sylelor.team.commshub.conversations.ConversationListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.conversations.ConversationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationListViewModel vm);
  }
}
