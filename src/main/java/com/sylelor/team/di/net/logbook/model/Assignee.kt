/*
 * Carries only the assignee's numeric id, which Gson reads from the id key.
 */
package com.sylelor.team.di.net.logbook.model

import com.google.gson.annotations.SerializedName

data class Assignee(@SerializedName("id") val id: Long)
