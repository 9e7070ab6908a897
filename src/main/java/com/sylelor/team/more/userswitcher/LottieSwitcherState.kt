/*
 * Holds the user id, names and logos one switch screen shows.
 */
package com.sylelor.team.more.userswitcher

data class LottieSwitcherState(
    val awsUserId: String,
    val workspaceName: String,
    val workspaceLogo: String?,
    val fullName: String,
    val userLogo: String?
)
