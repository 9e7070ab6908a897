/*
 * Sets the recaptchaClient field on a ForgotPasswordActivity. injectMembers() pulls a value from
 * the held provider on each call and hands it to the static injectRecaptchaClient, which writes
 * the field directly.
 */
package com.sylelor.team.password.forgot;

import com.sylelor.team.di.recaptcha.RecaptchaClient;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<RecaptchaClient> recaptchaClientProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<RecaptchaClient> recaptchaClientProvider) {
    this.recaptchaClientProvider = recaptchaClientProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<RecaptchaClient> recaptchaClientProvider) {
    return new ForgotPasswordActivity_MembersInjector(recaptchaClientProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectRecaptchaClient(instance, recaptchaClientProvider.get());
  }

  public static void injectRecaptchaClient(ForgotPasswordActivity instance,
      RecaptchaClient recaptchaClient) {
    // This is a direct field write, so recaptchaClient cannot be private. The value is stored as
    // given, with no null check.
    instance.recaptchaClient = recaptchaClient;
  }
}
