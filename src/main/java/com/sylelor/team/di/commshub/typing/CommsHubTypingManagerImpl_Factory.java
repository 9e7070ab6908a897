/*
 * Builds CommsHubTypingManagerImpl, which needs no dependencies, so the factory holds no state and
 * one shared factory object serves every caller.
 */
package com.sylelor.team.di.commshub.typing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommsHubTypingManagerImpl_Factory implements Factory<CommsHubTypingManagerImpl> {
  @Override
  public CommsHubTypingManagerImpl get() {
    return newInstance();
  }

  public static CommsHubTypingManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommsHubTypingManagerImpl newInstance() {
    return new CommsHubTypingManagerImpl();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE the first time create() touches this class, with no
   * locking needed in create().
   */
  private static final class InstanceHolder {
    private static final CommsHubTypingManagerImpl_Factory INSTANCE = new CommsHubTypingManagerImpl_Factory();
  }
}
