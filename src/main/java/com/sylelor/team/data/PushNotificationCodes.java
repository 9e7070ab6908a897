/*
 * Enumerates the notification codes the app recognizes, each tied to its wire string.
 * getPushNotificationCodeByName maps a string back to its constant, and getCodeName gives the
 * string for a constant.
 */
package com.sylelor.team.data;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import java.util.Arrays;

public enum PushNotificationCodes {
    /**
     * Declaration order is not numeric; lookup ignores it, except that the first matching string
     * wins.
     */
    TEAM_FCM_SERVICE("Team-FCM-Service"),
    NC_TEAM_003("NC-TEAM-003"),
    NC_TEAM_035("NC-TEAM-035"),
    NC_TEAM_004("NC-TEAM-004"),
    NC_TEAM_005("NC-TEAM-005"),
    NC_TEAM_006("NC-TEAM-006"),
    NC_TEAM_006_UNASSIGNED("NC-TEAM-006-UNASSIGNED"),
    NC_TEAM_007("NC-TEAM-007"),
    NC_TEAM_008("NC-TEAM-008"),
    NC_TEAM_029("NC-TEAM-029"),
    NC_TEAM_030("NC-TEAM-030"),
    NC_TEAM_036("NC-TEAM-036"),
    NC_TEAM_039("NC-TEAM-039"),
    NC_TEAM_048("NC-TEAM-048"),
    NC_TEAM_049("NC-TEAM-049"),
    NC_TEAM_050("NC-TEAM-050"),
    NC_TEAM_052("NC-TEAM-052"),
    NC_TEAM_053("NC-TEAM-053"),
    NC_LOGBOOK_002("NC-LOGBOOK-002"),
    NC_LOGBOOK_003("NC-LOGBOOK-003"),
    NC_LOGBOOK_004("NC-LOGBOOK-004"),
    NC_LOGBOOK_006("NC-LOGBOOK-006"),
    NC_LOGBOOK_007("NC-LOGBOOK-007"),
    NC_LOGBOOK_010("NC-LOGBOOK-010"),
    NC_LOGBOOK_011("NC-LOGBOOK-011"),
    NC_LOGBOOK_012("NC-LOGBOOK-012"),
    NC_LPM_AGGREGATOR_003("NC-LPM-AGGREGATOR-003"),
    NC_TEAM_054("NC-TEAM-054"),
    NC_TEAM_076("NC-TEAM-076"),
    NC_TEAM_075("NC-TEAM-075"),
    NC_TEAM_077("NC-TEAM-077"),
    NC_TEAM_087("NC-TEAM-087"),
    NC_TEAM_094("NC-TEAM-094"),
    NC_TEAM_093("NC-TEAM-093"),
    NC_TEAM_096("NC-TEAM-096"),
    NC_TEAM_100("NC-TEAM-100"),
    NC_TEAM_104("NC-TEAM-104"),
    NC_TEAM_110("NC-TEAM-110"),
    NC_TEAM_111("NC-TEAM-111"),
    NC_TEAM_112("NC-TEAM-112"),
    NC_TEAM_043("NC-TEAM-043"),
    NC_TEAM_138("NC-TEAM-138"),
    NC_TEAM_137("NC-TEAM-137"),
    NC_TEAM_130("NC-TEAM-130"),
    NC_TEAM_131("NC-TEAM-131"),
    NC_TEAM_132("NC-TEAM-132"),
    NC_TEAM_134("NC-TEAM-134"),
    NC_TEAM_135("NC-TEAM-135"),
    NC_TEAM_140("NC-TEAM-140"),
    NC_TEAM_147("NC-TEAM-147");

    /**
     * Set only by the constructor and compared exactly, case included, during lookup.
     */
    private String mCodeName;
    PushNotificationCodes(String codeName) {
        mCodeName =codeName;
    }

    @Nullable
    public static PushNotificationCodes getPushNotificationCodeByName(String codeName) {
        // Scans a fresh copy of all constants in declaration order and stops at the first whose
        // code string equals the argument; for example, NC-TEAM-006-UNASSIGNED matches only its
        // own constant, not NC_TEAM_006.
        Optional<PushNotificationCodes> pushNotificationCodeOptional = Iterables.tryFind(Arrays.asList(PushNotificationCodes.values()), codes -> codes != null && codes.mCodeName.equals(codeName));
        // Unknown or null names yield null, since equals with null is false, so callers must
        // handle a missing match.
        return pushNotificationCodeOptional.isPresent() ? pushNotificationCodeOptional.get() : null;
    }

    public String getCodeName() {
        return mCodeName;
    }
}
