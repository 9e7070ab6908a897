/*
 * Supplies KeyModule's key string as a Factory<String>. create() always returns one shared
 * instance, which the holder class creates lazily on first use. Each get() reruns provide(), which
 * rejects a null return through checkNotNullFromProvides.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyTaskEditReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTaskEditReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTaskEditReplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTaskEditReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTaskEditReplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
