/*
 * Creates NotificationsSettingsOptionSelectorViewModel, which takes no dependencies, so one shared
 * factory instance serves every request.
 */
package com.sylelor.team.more.notificationsettings.base.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsSettingsOptionSelectorViewModel_Factory implements Factory<NotificationsSettingsOptionSelectorViewModel> {
  @Override
  public NotificationsSettingsOptionSelectorViewModel get() {
    // The factory is shared, but each get still returns a new view model.
    return newInstance();
  }

  public static NotificationsSettingsOptionSelectorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public so callers can build the view model directly without the factory.
   */
  public static NotificationsSettingsOptionSelectorViewModel newInstance() {
    return new NotificationsSettingsOptionSelectorViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first call to create, through the holder idiom.
     */
    private static final NotificationsSettingsOptionSelectorViewModel_Factory INSTANCE = new NotificationsSettingsOptionSelectorViewModel_Factory();
  }
}
