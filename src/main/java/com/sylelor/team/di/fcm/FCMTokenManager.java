/*
 * Stores a token and delivers it through a TokenRetrievedListener callback instead of a return
 * value.
 */
package com.sylelor.team.di.fcm;

public interface FCMTokenManager {

  void setToken(String token);

  void getToken(TokenRetrievedListener tokenRetrievedListener);

  interface TokenRetrievedListener {

    void onTokenRetrieved(String token);
  }
}
