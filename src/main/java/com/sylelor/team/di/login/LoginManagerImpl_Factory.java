/*
 * Builds LoginManagerImpl for dependency injection from seven providers: core and core reader API
 * executors, AuthHandler, AmplifyAuthManager, preferences, TokenProvider and FirebaseTracker.
 * create captures the providers, get resolves all seven in field order, and newInstance forwards
 * them to the LoginManagerImpl constructor. The scope metadata is empty and the factory keeps no
 * instance, so each get returns a new LoginManagerImpl. Whether its dependencies are shared is
 * decided by each provider.
 */
package com.sylelor.team.di.login;

import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager;
import com.sylelor.team.di.auth.amplify.TokenProvider;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutor;
import com.sylelor.team.di.preferences.ApplicationPreferences;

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
public final class LoginManagerImpl_Factory implements Factory<LoginManagerImpl> {
  private final Provider<CoreApisExecutor> coreApisExecutorProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<AmplifyAuthManager> amplifyAuthManagerProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<TokenProvider> tokenProviderProvider;

  private final Provider<CoreReaderApisExecutor> coreReaderApisExecutorProvider;

  private final Provider<FirebaseTracker> trackerProvider;

  // Stores the providers without calling any of them, so no dependency is created until get runs.
  public LoginManagerImpl_Factory(Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<AmplifyAuthManager> amplifyAuthManagerProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<TokenProvider> tokenProviderProvider,
      Provider<CoreReaderApisExecutor> coreReaderApisExecutorProvider,
      Provider<FirebaseTracker> trackerProvider) {
    this.coreApisExecutorProvider = coreApisExecutorProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.amplifyAuthManagerProvider = amplifyAuthManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.coreReaderApisExecutorProvider = coreReaderApisExecutorProvider;
    this.trackerProvider = trackerProvider;
  }

  // Every dependency is requested on each call. A provider that always returns one object hands
  // back that same object, while others may build fresh ones.
  @Override
  public LoginManagerImpl get() {
    return newInstance(coreApisExecutorProvider.get(), authHandlerProvider.get(), amplifyAuthManagerProvider.get(), preferencesProvider.get(), tokenProviderProvider.get(), coreReaderApisExecutorProvider.get(), trackerProvider.get());
  }

  public static LoginManagerImpl_Factory create(Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<AmplifyAuthManager> amplifyAuthManagerProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<TokenProvider> tokenProviderProvider,
      Provider<CoreReaderApisExecutor> coreReaderApisExecutorProvider,
      Provider<FirebaseTracker> trackerProvider) {
    return new LoginManagerImpl_Factory(coreApisExecutorProvider, authHandlerProvider, amplifyAuthManagerProvider, preferencesProvider, tokenProviderProvider, coreReaderApisExecutorProvider, trackerProvider);
  }

  // The parameter order must stay in step with LoginManagerImpl's constructor, because get passes
  // the resolved values through unchanged in this order.
  public static LoginManagerImpl newInstance(CoreApisExecutor coreApisExecutor,
      AuthHandler authHandler, AmplifyAuthManager amplifyAuthManager,
      ApplicationPreferences preferences, TokenProvider tokenProvider,
      CoreReaderApisExecutor coreReaderApisExecutor, FirebaseTracker tracker) {
    return new LoginManagerImpl(coreApisExecutor, authHandler, amplifyAuthManager, preferences, tokenProvider, coreReaderApisExecutor, tracker);
  }
}
