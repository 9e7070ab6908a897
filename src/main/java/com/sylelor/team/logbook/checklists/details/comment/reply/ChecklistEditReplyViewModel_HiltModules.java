/*
 * Registers ChecklistEditReplyViewModel with Hilt's view model lookup in two parts that share one
 * key string. BindsModule, installed in the view model component, puts the instance into a map
 * under the class's fully qualified name. KeyModule, installed in the activity-retained component,
 * adds the same name to a key set.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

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
    topLevelClass = ChecklistEditReplyViewModel.class
)
public final class ChecklistEditReplyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * This map key must stay identical to the string returned by KeyModule.provide, or the two
     * halves no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.checklists.details.comment.reply.ChecklistEditReplyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChecklistEditReplyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Same fully qualified name as the map key in BindsModule; change both together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.logbook.checklists.details.comment.reply.ChecklistEditReplyViewModel";
    }
  }
}
