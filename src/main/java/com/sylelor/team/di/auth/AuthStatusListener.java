package com.sylelor.team.di.auth;

/**
 * Listener for authentication status changes
 */
public interface AuthStatusListener {
    /**
     * Called whenever the authentication status changes
     * @param status The current authentication status
     */
    void onAuthStatusChanged(AuthStatus status);
}
