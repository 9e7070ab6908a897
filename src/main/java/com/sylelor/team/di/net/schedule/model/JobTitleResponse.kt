/*
 * Gson wrapper for the job title list under the "job_titles" key.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class JobTitleResponse(
        @SerializedName("job_titles") val jobTitles: List<JobTitle>
)
