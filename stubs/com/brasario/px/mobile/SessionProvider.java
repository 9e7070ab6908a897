// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/** Session and identified user, kept in shared preferences. */
class SessionProvider {
  interface SessionListener {
    void onUserChanged(String fromUser, String toUser);

    void onSessionInitialized(String session, String oldSession);
  }

  interface Factory {
    SessionProvider create(Context context, String tag, String apiKey);
  }

  static final Factory DEFAULT = new Factory() {
    @Override public SessionProvider create(Context context, String tag, String apiKey) {
      return new SessionProvider(context.getSharedPreferences("px-session-" + tag, Context.MODE_PRIVATE));
    }
  };

  private final SharedPreferences prefs;
  private SessionListener listener;
  private String sessionId;

  SessionProvider(SharedPreferences prefs) { this.prefs = prefs; }

  SessionProvider setListener(SessionListener listener) { this.listener = listener; return this; }

  void applySettings(ConfigSource settings) {}

  void updateSession(ValueMap response) {
    String id = response.getString("sessionId");
    if (id != null) sessionId = id;
  }

  String getIdentifyId() { return prefs.getString("identifyId", null); }

  String getSessionId() { return currentSession(); }

  /** Starts a session on first use and tells the listener. */
  String currentSession() {
    if (sessionId == null) {
      sessionId = UUID.randomUUID().toString();
      if (listener != null) listener.onSessionInitialized(sessionId, null);
    }
    return sessionId;
  }

  /** Stores the new user; a different user starts a new session. */
  boolean willChangeUser(String identifyId) {
    String old = getIdentifyId();
    if (identifyId == null || identifyId.equals(old)) return false;
    prefs.edit().putString("identifyId", identifyId).apply();
    sessionId = null;
    if (listener != null) listener.onUserChanged(old, identifyId);
    return true;
  }

  void reset() {
    prefs.edit().clear().apply();
    sessionId = null;
  }
}
