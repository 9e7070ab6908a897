package com.sylelor.team.requests.shifttrade.views;

import com.sylelor.team.di.auth.AuthManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setter that assigns the injected field directly, so it cannot be private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ShiftTradeDetailsItemCustomView_MembersInjector implements MembersInjector<ShiftTradeDetailsItemCustomView> {
  /**
   * com.sylelor.team.requests.shifttrade.views.ShiftTradeDetailsItemCustomView.mAuthManager
   */
  public static void injectMAuthManager(ShiftTradeDetailsItemCustomView instance, AuthManager mAuthManager) {
    // Assigns as given, with no null check.
    instance.mAuthManager = mAuthManager;
  }
}
