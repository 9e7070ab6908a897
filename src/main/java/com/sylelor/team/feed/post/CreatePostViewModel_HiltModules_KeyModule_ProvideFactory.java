/*
 * Supplies the view model key string from KeyModule as a single shared Factory. get and the static
 * provide both return that string after a not-null check, which throws if the module's provide
 * ever returns null.
 */
package com.sylelor.team.feed.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  @Override
  public String get() {
    return provide();
  }

  public static CreatePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(CreatePostViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single instance is created lazily, on the first call to create, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final CreatePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
