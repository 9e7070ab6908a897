/*
 * Sets ShiftTradeDetailsItemCustomView's single AuthManager field from a provider; injectMembers
 * fetches one value per call and hands it to the static injectMAuthManager, which writes the field
 * directly.
 */
package com.sylelor.team.requests.shifttrade.views;

import com.sylelor.team.di.auth.AuthManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShiftTradeDetailsItemCustomView_MembersInjector implements MembersInjector<ShiftTradeDetailsItemCustomView> {
  /**
   * Queried each time a view is injected; the instance returned follows the scope of the
   * AuthManager binding.
   */
  private final Provider<AuthManager> mAuthManagerProvider;

  public ShiftTradeDetailsItemCustomView_MembersInjector(Provider<AuthManager> mAuthManagerProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<ShiftTradeDetailsItemCustomView> create(Provider<AuthManager> mAuthManagerProvider) {
    return new ShiftTradeDetailsItemCustomView_MembersInjector(mAuthManagerProvider);
  }

  @Override
  public void injectMembers(ShiftTradeDetailsItemCustomView instance) {
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }

  /**
   * com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView.mAuthManager
   */
  public static void injectMAuthManager(ShiftTradeDetailsItemCustomView instance, AuthManager mAuthManager) {
    // Plain field write with no null check.
    instance.mAuthManager = mAuthManager;
  }
}
