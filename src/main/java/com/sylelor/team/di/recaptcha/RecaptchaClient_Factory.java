/*
 * Supplies RecaptchaClient objects to Dagger. It takes no providers, so one shared factory held in
 * InstanceHolder serves every create() call.
 */
package com.sylelor.team.di.recaptcha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecaptchaClient_Factory implements Factory<RecaptchaClient> {
  /**
   * Each call constructs a fresh RecaptchaClient; the Singleton scope recorded above is not
   * applied by this method.
   */
  @Override
  public RecaptchaClient get() {
    return newInstance();
  }

  public static RecaptchaClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecaptchaClient newInstance() {
    return new RecaptchaClient();
  }

  private static final class InstanceHolder {
    private static final RecaptchaClient_Factory INSTANCE = new RecaptchaClient_Factory();
  }
}
