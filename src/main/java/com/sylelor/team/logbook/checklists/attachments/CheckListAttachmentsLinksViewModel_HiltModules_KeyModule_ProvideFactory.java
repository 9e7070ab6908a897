/*
 * Exposes KeyModule.provide to Dagger as a Factory of String under the HiltViewModelMap.KeySet
 * qualifier. get delegates to the static provide, which rejects a null result, and create always
 * returns the same shared instance.
 */
package com.sylelor.team.logbook.checklists.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckListAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckListAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(CheckListAttachmentsLinksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and class
   * initialization runs once, so only one factory is ever built.
   */
  private static final class InstanceHolder {
    private static final CheckListAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckListAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
