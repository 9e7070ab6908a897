/*
 * Builds ChangePasswordViewModel instances through Dagger's Factory interface. It holds one
 * provider per dependency, and each get() pulls a value from both and passes them to the view
 * model constructor through newInstance.
 */
package com.sylelor.team.password.change;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.password.PasswordManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private Provider<PasswordManager> passwordManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<PasswordManager> passwordManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.passwordManagerProvider = passwordManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Both providers are read on every call, so whether the managers are shared or new each time
    // depends on how the providers are scoped. The password manager comes first to match the
    // constructor.
    return newInstance(passwordManagerProvider.get(), authManagerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<PasswordManager> passwordManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ChangePasswordViewModel_Factory(passwordManagerProvider, authManagerProvider);
  }

  /**
   * Static path for callers that already hold both managers; it skips the providers entirely.
   */
  public static ChangePasswordViewModel newInstance(PasswordManager passwordManager,
      AuthManager authManager) {
    return new ChangePasswordViewModel(passwordManager, authManager);
  }
}
