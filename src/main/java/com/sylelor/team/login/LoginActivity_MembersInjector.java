/*
 * Injects the PhotoManagerDataBindingComponent field of a LoginActivity. injectMembers resolves
 * the provider and delegates to injectPhotoManagerBinding, which assigns the field directly, so
 * that field must not be private.
 */
package com.sylelor.team.login;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PhotoManagerDataBindingComponent> photoManagerBindingProvider;

  public LoginActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerBindingProvider) {
    this.photoManagerBindingProvider = photoManagerBindingProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<PhotoManagerDataBindingComponent> photoManagerBindingProvider) {
    return new LoginActivity_MembersInjector(photoManagerBindingProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPhotoManagerBinding(instance, photoManagerBindingProvider.get());
  }

  /**
   * Static, so the value can be set without any provider. It overwrites whatever the field already
   * held.
   */
  public static void injectPhotoManagerBinding(LoginActivity instance,
      PhotoManagerDataBindingComponent photoManagerBinding) {
    instance.photoManagerBinding = photoManagerBinding;
  }
}
