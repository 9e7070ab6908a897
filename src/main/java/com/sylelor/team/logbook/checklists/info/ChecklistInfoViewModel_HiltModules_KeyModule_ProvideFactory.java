/*
 * Supplies the ChecklistInfoViewModel key string from KeyModule.provide as a Dagger factory.
 * create always returns one shared instance kept in a holder class. get delegates to provide,
 * which checks that the string is not null before returning it.
 */
package com.sylelor.team.logbook.checklists.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChecklistInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChecklistInfoViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on first access to INSTANCE, so the shared factory is built on the
  // first create call.
  private static final class InstanceHolder {
    private static final ChecklistInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
