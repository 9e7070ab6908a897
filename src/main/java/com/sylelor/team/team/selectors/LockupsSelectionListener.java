/*
 * Callback a row uses to report a tapped Lockup; AbstractedLockupsActivity implements it to return
 * the choice.
 */
package com.sylelor.team.team.selectors;

import com.sylelor.team.models.Lockup;

public interface LockupsSelectionListener {
    void onLockupSelected(Lockup lockup);
}
