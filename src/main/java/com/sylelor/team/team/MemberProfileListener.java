/*
 * Callback receiving the selected member's identifier as a long.
 */
package com.sylelor.team.team;

public interface MemberProfileListener {
    void onMemberSelected(long memberId);
}
