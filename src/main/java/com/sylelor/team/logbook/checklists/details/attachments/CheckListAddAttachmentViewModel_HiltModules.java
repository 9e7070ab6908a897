/*
 * Registers CheckListAddAttachmentViewModel with Hilt in two parts. KeyModule contributes the
 * class name to the key set in the activity-retained component. BindsModule adds the view model to
 * the view model map, in the view model component, under that same name.
 */
package com.sylelor.team.logbook.checklists.details.attachments;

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
    topLevelClass = CheckListAddAttachmentViewModel.class
)
public final class CheckListAddAttachmentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Has to match the StringKey text on the map binding below exactly; the key set entry and
      // the map entry are paired by this string.
      return "com.sylelor.team.logbook.checklists.details.attachments.CheckListAddAttachmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry so Hilt's view model factory can
     * find it by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.checklists.details.attachments.CheckListAddAttachmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckListAddAttachmentViewModel vm);
  }
}
