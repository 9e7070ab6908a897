/*
 * Callback that ErrorConnectionHandler runs when the user taps Retry.
 */
package com.sylelor.team.connection;

public interface RetryConnection {
    void retry();
}
