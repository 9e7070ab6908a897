/*
 * Builds ForgotPasswordViewModel instances. It holds a PasswordManager provider and a
 * BrasaRioManager provider, and each get() reads both and passes them through newInstance to the
 * view model constructor.
 */
package com.sylelor.team.password.forgot;

import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.password.PasswordManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private Provider<PasswordManager> passwordManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  public ForgotPasswordViewModel_Factory(Provider<PasswordManager> passwordManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider) {
    this.passwordManagerProvider = passwordManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Arguments are passed in constructor order: the password manager first, then the BrasaRio
    // manager.
    return newInstance(passwordManagerProvider.get(), brasaRioManagerProvider.get());
  }

  /**
   * Static creator that only stores the providers; nothing is read from them until get() is
   * called.
   */
  public static ForgotPasswordViewModel_Factory create(Provider<PasswordManager> passwordManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider) {
    return new ForgotPasswordViewModel_Factory(passwordManagerProvider, brasaRioManagerProvider);
  }

  /**
   * Constructs the view model straight from managers already in hand, bypassing the providers.
   * get() delegates here, so both paths share one constructor call.
   */
  public static ForgotPasswordViewModel newInstance(PasswordManager passwordManager,
      BrasaRioManager brasaRioManager) {
    return new ForgotPasswordViewModel(passwordManager, brasaRioManager);
  }
}
