/*
 * Gives Dagger the CreateConversationViewModel key string through a single stateless factory whose
 * get and static provide both end in KeyModule.provide.
 */
package com.sylelor.team.commshub.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; the literal it returns makes this check always pass.
    return Preconditions.checkNotNullFromProvides(CreateConversationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
