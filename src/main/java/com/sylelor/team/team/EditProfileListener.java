/*
 * Single no-argument callback, onProfileEdited(), with no result returned.
 */
package com.sylelor.team.team;

public interface EditProfileListener {
    void onProfileEdited();
}
