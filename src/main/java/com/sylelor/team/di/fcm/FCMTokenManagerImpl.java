package com.sylelor.team.di.fcm;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import javax.inject.Inject;

public class FCMTokenManagerImpl implements FCMTokenManager {

  /**
   * Placeholder for the registered FCM token.
   */
  private String token;

  /**
   * Starts fetching the token at construction with no listener, so the result is only stored for
   * later calls to getToken.
   */
  @Inject
  public FCMTokenManagerImpl() {
    requestToken(null);
  }

  /**
   * Method for handling the response of a {@link FCMTokenManagerImpl#requestToken(TokenRetrievedListener)} responding accordingly using
   * {@link TokenRetrievedListener#onTokenRetrieved(String)} handler.
   *
   * @see TokenRetrievedListener
   */
  private void onTokenTaskComplete(TokenRetrievedListener tokenRetrievedListener, Task<String> task) {

    // On failure the listener receives an empty string rather than null, and no token is stored,
    // so the next getToken call requests again.
    if (!task.isSuccessful()) {

      if (tokenRetrievedListener != null) {
        tokenRetrievedListener.onTokenRetrieved("");
      }

      return;
    }

    // Get new token
    String token = task.getResult();

    if (tokenRetrievedListener != null) {
      tokenRetrievedListener.onTokenRetrieved(token);
    }

    // The listener is notified before the token is cached.
    setToken(token);
  }

  /**
   * Method requesting the current firebase push notification token.
   * <p>
   * Once the token is retrieved/fail a {@link TokenRetrievedListener} is triggered for handling response.
   */
  private void requestToken(TokenRetrievedListener tokenRetrievedListener) {
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onTokenTaskComplete(tokenRetrievedListener, task));
  }

  @Override
  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public void getToken(TokenRetrievedListener tokenRetrievedListener) {
    // While a request is still pending, each call here starts another Firebase request; every
    // listener still gets its own callback.
    if (token == null) {
      requestToken(tokenRetrievedListener);
    } else if (tokenRetrievedListener != null) {
      // A null listener with a cached token makes this call do nothing.
      tokenRetrievedListener.onTokenRetrieved(token);
    }
  }
}
