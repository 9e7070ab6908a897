/*
 * Creates EditGroupViewModel from a provider of CommsHubManager. The constructor and create only
 * keep the provider. Every get fetches a manager from it and hands it to newInstance, so each call
 * returns a new view model.
 */
package com.sylelor.team.commshub.info.group.about.edit;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditGroupViewModel_Factory implements Factory<EditGroupViewModel> {
  private Provider<CommsHubManager> managerProvider;

  public EditGroupViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public EditGroupViewModel get() {
    // The provider is asked each time, so the scope of CommsHubManager decides whether view models
    // share a single manager.
    return newInstance(managerProvider.get());
  }

  public static EditGroupViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new EditGroupViewModel_Factory(managerProvider);
  }

  /**
   * Accepts a resolved manager directly, allowing construction without any provider.
   */
  public static EditGroupViewModel newInstance(CommsHubManager manager) {
    return new EditGroupViewModel(manager);
  }
}
