/*
 * Builds EditOrderViewModel, which takes no dependencies. create therefore returns one shared
 * factory from a holder class, and each get calls the no-argument constructor through newInstance.
 */
package com.sylelor.team.logbook.subtask.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditOrderViewModel_Factory implements Factory<EditOrderViewModel> {
  @Override
  public EditOrderViewModel get() {
    return newInstance();
  }

  public static EditOrderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditOrderViewModel newInstance() {
    return new EditOrderViewModel();
  }

  /**
   * The shared factory is created only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final EditOrderViewModel_Factory INSTANCE = new EditOrderViewModel_Factory();
  }
}
