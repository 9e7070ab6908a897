/*
 * Factory that supplies the view model key string from
 * SavedMessagesViewModel_HiltModules.KeyModule.provide() and checks that it is not null. create()
 * returns one shared instance kept in a nested holder class, so that instance is built only when
 * create() is first called.
 */
package com.sylelor.team.commshub.savedMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(SavedMessagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
