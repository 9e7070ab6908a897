/*
 * Creates PasswordManagerImpl objects for Dagger from two providers, one for the core API executor
 * and one for the Cognito user manager API executor. create wraps both providers. Each get
 * resolves them, core first, and passes them to newInstance, which calls the constructor.
 */
package com.sylelor.team.di.password;

import com.sylelor.team.di.net.cognitousermanager.CognitoUserManagerApisExecutor;
import com.sylelor.team.di.net.core.CoreApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordManagerImpl_Factory implements Factory<PasswordManagerImpl> {
  private Provider<CoreApisExecutor> coreExecutorProvider;

  private Provider<CognitoUserManagerApisExecutor> cognitoExecutorProvider;

  public PasswordManagerImpl_Factory(Provider<CoreApisExecutor> coreExecutorProvider,
      Provider<CognitoUserManagerApisExecutor> cognitoExecutorProvider) {
    this.coreExecutorProvider = coreExecutorProvider;
    this.cognitoExecutorProvider = cognitoExecutorProvider;
  }

  @Override
  public PasswordManagerImpl get() {
    // Both providers are queried on every call, so the resulting manager gets whatever instances
    // they hand out at that moment. No manager is kept between calls.
    return newInstance(coreExecutorProvider.get(), cognitoExecutorProvider.get());
  }

  public static PasswordManagerImpl_Factory create(Provider<CoreApisExecutor> coreExecutorProvider,
      Provider<CognitoUserManagerApisExecutor> cognitoExecutorProvider) {
    return new PasswordManagerImpl_Factory(coreExecutorProvider, cognitoExecutorProvider);
  }

  // The parameter order here, core then Cognito, must match the PasswordManagerImpl constructor,
  // because the two executors have different types and are passed positionally.
  public static PasswordManagerImpl newInstance(CoreApisExecutor coreExecutor,
      CognitoUserManagerApisExecutor cognitoExecutor) {
    return new PasswordManagerImpl(coreExecutor, cognitoExecutor);
  }
}
