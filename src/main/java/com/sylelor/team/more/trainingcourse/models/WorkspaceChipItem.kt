/*
 * Workspace chip state; data-class equality compares id, name and isSelected.
 */
package com.sylelor.team.more.trainingcourse.models

data class WorkspaceChipItem(
    val id: Long,
    val name: String,
    val isSelected: Boolean,
) {
    companion object
}
