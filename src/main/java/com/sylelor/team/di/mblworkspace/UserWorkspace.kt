/*
 * Pairs a workspace with its owning user id and a login timestamp.
 */
package com.sylelor.team.di.mblworkspace

import com.sylelor.team.di.net.corereader.model.Workspace

data class UserWorkspace(
    val awsUserId: String,
    val workspace: Workspace,
    val loggedInTime: Long = System.currentTimeMillis()
)
