/*
 * Registers TaskAddAttachmentViewModel with Hilt's view model lookup. The registration uses two
 * modules that share the view model's fully qualified class name as the key.
 */
package com.sylelor.team.logbook.mytasks.details.attachments;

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
    topLevelClass = TaskAddAttachmentViewModel.class
)
public final class TaskAddAttachmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the view model into the ViewModelComponent map under its class name, which is where the
     * Hilt default factory looks it up.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.details.attachments.TaskAddAttachmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskAddAttachmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same name to the activity-retained key set. This string must equal the map key
     * above, or the view model is not found.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.details.attachments.TaskAddAttachmentViewModel";
    }
  }
}
