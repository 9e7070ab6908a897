/*
 * Handles a loaded task-details response for AddTaskViewModel. It clears the loading flag, fills
 * the model from the data when there is any (passing flag along), and then posts the response as a
 * navigation event.
 */
package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.utils.Event

internal class ShowTaskDetailsResponseHandler(
    private val model: AddTaskViewModel,
    private val flag: Boolean
) : ((Response<TaskDetailsItem>) -> Unit) {

    override fun invoke(response: Response<TaskDetailsItem>) {
        handleResponse(response)
    }

    fun handleResponse(response: Response<TaskDetailsItem>) {
        model.hideLoadingFlag()
        response.data?.let {
            model.populateTaskDetails(it, flag)
        }
        // The event is set even when data is null, so observers also receive failed responses.
        model._navigationEventData.value = Event(response)
    }
}
