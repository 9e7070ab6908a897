/*
 * Assembles AuthManagerImpl from eleven inputs: the application Context, an AmplifyAuthManager,
 * four API executors, an ApplicationLifeCycle, ApplicationPreferences, a TokensManager and two
 * untyped providers. Nine of the providers are resolved on each get(), in parameter order. The two
 * untyped ones are passed through unchanged, so the manager receives the providers themselves.
 * create wraps the providers into a factory, and newInstance is the plain constructor call that
 * get() ends in. The empty scope metadata means each get() builds a new manager.
 */
package com.sylelor.team.di.auth;

import android.content.Context;

import com.sylelor.team.di.auth.amplify.AmplifyAuthManager;
import com.sylelor.team.di.auth.tokens.TokensManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.net.cognitousermanager.CognitoUserManagerApisExecutor;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutor;
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor;
import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AuthManagerImpl_Factory implements Factory<AuthManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AmplifyAuthManager> amplifyAuthManagerProvider;

  /**
   * Declared without a type argument and never resolved in this class. It reaches the manager as a
   * Provider, so the manager decides when, or whether, to call get() on it.
   */
  private final Provider genericProvider;

  private final Provider<CoreReaderApisExecutor> coreReaderExecutorProvider;

  private final Provider<CoreApisExecutor> coreExecutorProvider;

  private final Provider<CognitoUserManagerApisExecutor> cognitoUserManagerExecutorProvider;

  /**
   * Same treatment as genericProvider: kept raw and forwarded unresolved, in the seventh
   * constructor position.
   */
  private final Provider secondGenericProvider;

  private final Provider<NotificationCenterApisExecutor> notificationCenterExecutorProvider;

  private final Provider<ApplicationLifeCycle> lifeCycleProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<TokensManager> tokensManagerProvider;

  /**
   * The parameter order here must line up with create and newInstance. The two raw providers sit
   * third and seventh. Because they are untyped, swapping them with each other, or with a typed
   * provider, would still compile.
   */
  public AuthManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AmplifyAuthManager> amplifyAuthManagerProvider,
      Provider genericProvider,
      Provider<CoreReaderApisExecutor> coreReaderExecutorProvider,
      Provider<CoreApisExecutor> coreExecutorProvider,
      Provider<CognitoUserManagerApisExecutor> cognitoUserManagerExecutorProvider,
      Provider secondGenericProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterExecutorProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<TokensManager> tokensManagerProvider) {
    this.contextProvider = contextProvider;
    this.amplifyAuthManagerProvider = amplifyAuthManagerProvider;
    this.genericProvider = genericProvider;
    this.coreReaderExecutorProvider = coreReaderExecutorProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.cognitoUserManagerExecutorProvider = cognitoUserManagerExecutorProvider;
    this.secondGenericProvider = secondGenericProvider;
    this.notificationCenterExecutorProvider = notificationCenterExecutorProvider;
    this.lifeCycleProvider = lifeCycleProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokensManagerProvider = tokensManagerProvider;
  }

  @Override
  public AuthManagerImpl get() {
    // The two generic providers are handed over as providers, not resolved here
    return newInstance(contextProvider.get(), amplifyAuthManagerProvider.get(), genericProvider, coreReaderExecutorProvider.get(), coreExecutorProvider.get(), cognitoUserManagerExecutorProvider.get(), secondGenericProvider, notificationCenterExecutorProvider.get(), lifeCycleProvider.get(), preferencesProvider.get(), tokensManagerProvider.get());
  }

  /**
   * Allocates a new factory on each call; nothing is shared between calls of create.
   */
  public static AuthManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AmplifyAuthManager> amplifyAuthManagerProvider, Provider genericProvider,
      Provider<CoreReaderApisExecutor> coreReaderExecutorProvider,
      Provider<CoreApisExecutor> coreExecutorProvider,
      Provider<CognitoUserManagerApisExecutor> cognitoUserManagerExecutorProvider,
      Provider secondGenericProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterExecutorProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<TokensManager> tokensManagerProvider) {
    return new AuthManagerImpl_Factory(contextProvider, amplifyAuthManagerProvider, genericProvider, coreReaderExecutorProvider, coreExecutorProvider, cognitoUserManagerExecutorProvider, secondGenericProvider, notificationCenterExecutorProvider, lifeCycleProvider, preferencesProvider, tokensManagerProvider);
  }

  /**
   * Takes resolved instances for nine dependencies but providers for the two raw slots. Direct
   * callers must therefore pass Provider objects there, not resolved values.
   */
  public static AuthManagerImpl newInstance(Context context,
      AmplifyAuthManager amplifyAuthManager, Provider genericProvider,
      CoreReaderApisExecutor coreReaderExecutor, CoreApisExecutor coreExecutor,
      CognitoUserManagerApisExecutor cognitoUserManagerExecutor,
      Provider secondGenericProvider,
      NotificationCenterApisExecutor notificationCenterExecutor,
      ApplicationLifeCycle lifeCycle, ApplicationPreferences preferences,
      TokensManager tokensManager) {
    return new AuthManagerImpl(context, amplifyAuthManager, genericProvider, coreReaderExecutor, coreExecutor, cognitoUserManagerExecutor, secondGenericProvider, notificationCenterExecutor, lifeCycle, preferences, tokensManager);
  }
}
