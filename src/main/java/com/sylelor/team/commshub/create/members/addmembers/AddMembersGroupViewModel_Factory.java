/*
 * Creates AddMembersGroupViewModel, which takes no dependencies, so the factory holds no providers
 * and the single instance from create() serves all callers. Each get() still builds a new view
 * model through newInstance.
 */
package com.sylelor.team.commshub.create.members.addmembers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMembersGroupViewModel_Factory implements Factory<AddMembersGroupViewModel> {
  @Override
  public AddMembersGroupViewModel get() {
    return newInstance();
  }

  public static AddMembersGroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddMembersGroupViewModel newInstance() {
    return new AddMembersGroupViewModel();
  }

  private static final class InstanceHolder {
    private static final AddMembersGroupViewModel_Factory INSTANCE = new AddMembersGroupViewModel_Factory();
  }
}
