/*
 * Turns an upload response into the create-task call for flatMap. On SUCCESS it merges the
 * returned paths with existingPaths, builds the body with items as web links and returns addTask's
 * source. On any other status it returns a Single of an error response carrying the same error.
 */
package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import io.reactivex.Single
import io.reactivex.SingleSource

class AddTaskFlatMapResponse(
    private val existingPaths: List<Any?>,
    private val viewModel: AddTaskViewModel,
    private val items: List<Any?>
) : ((Response<*>) -> SingleSource<*>) {

    // Appends the given paths to the ones from the response, then creates the task
    override fun invoke(response: Response<*>): SingleSource<*> {
        var (status, data, error) = response
        return if (status == Status.SUCCESS) {
            // Null data counts as empty; returned [a] with existing [b] gives [a, b].
            val paths = ((data as List<*>?) ?: listOf<Any>()) + existingPaths
            @Suppress("UNCHECKED_CAST")
            val body = viewModel.buildTaskBody(paths as List<AttachmentPath>, items as List<WebLink>)
            viewModel.tasksManager.addTask(body)
        } else Single.just(Response.error<Any>(error))
    }
}
