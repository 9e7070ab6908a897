package com.sylelor.team.password.forgot;

import com.sylelor.team.di.recaptcha.RecaptchaClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the recaptcha client field directly, so that field must stay non-private in the activity.
 */
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  public static void injectRecaptchaClient(ForgotPasswordActivity instance,
      RecaptchaClient recaptchaClient) {
    // Plain field assignment: whatever value is passed, including null, is stored.
    instance.recaptchaClient = recaptchaClient;
  }
}
