/*
 * Supplies the details ViewModel key string to Dagger through one shared factory instance. create
 * returns that instance, and both get and provide call KeyModule.provide. checkNotNullFromProvides
 * rejects a null result.
 */
package com.sylelor.team.requests.timeoffpolicy.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class TimeOffPolicyRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeOffPolicyRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeOffPolicyRequestDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building the instance until create first touches it, and class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final TimeOffPolicyRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeOffPolicyRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
