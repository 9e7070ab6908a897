package com.sylelor.team.login;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns fields of LoginActivity; the assignment needs photoManagerBinding to be accessible from
 * this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public static void injectPhotoManagerBinding(LoginActivity instance,
      PhotoManagerDataBindingComponent photoManagerBinding) {
    instance.photoManagerBinding = photoManagerBinding;
  }
}
