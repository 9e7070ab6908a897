/*
 * Publishes every job-title response to the LiveData and, only on success, refreshes the manager's
 * cached job titles.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.MediatorLiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.JobTitleResponse

internal class BusinessJobTitlesResponseHandler(
    private val liveData: MediatorLiveData<Response<JobTitleResponse>?>,
    private val manager: ScheduleManagerImpl
) : (Response<JobTitleResponse>?) -> Unit {

    override fun invoke(response: Response<JobTitleResponse>?) {
        liveData.value = response
        if (response != null && response.isSuccess) {
            val jobTitles = response.data
            // A successful response with null data clears the list to empty; failures keep the
            // previous titles.
            manager.jobTitles = jobTitles?.jobTitles ?: emptyList()
        }
    }
}
