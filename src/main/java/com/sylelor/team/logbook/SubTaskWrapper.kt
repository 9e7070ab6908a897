/*
 * Common base type for single subtasks and subtask lists.
 */
package com.sylelor.team.logbook

sealed class SubTaskWrapper(open val id: Long, open val order: Int)
