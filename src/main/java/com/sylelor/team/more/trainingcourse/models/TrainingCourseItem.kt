/*
 * Holds one workspace and location pairing for the course list and builds it from a Workspace and
 * an UpiSkillBrand.
 */
package com.sylelor.team.more.trainingcourse.models

import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.upskill.models.UpiSkillBrand

data class TrainingCourseItem(
    val workspaceId: Long,
    val locationId: Long,
    private val workspaceName: String,
    private val locationName: String,
    val logoHref: String?,
) {
    fun getLabel(): String {
        // For workspaceName "North" and locationName "Gym" this returns "North - Gym".
        return "$workspaceName - $locationName"
    }

    companion object {
        fun create(
            workspace: Workspace,
            upskillBrand: UpiSkillBrand
        ): TrainingCourseItem {
            return TrainingCourseItem(
                workspace.id!!,
                upskillBrand.id,
                workspace.displayName,
                upskillBrand.name,
                workspace.profileMediaHref,
            )
        }
    }
}
