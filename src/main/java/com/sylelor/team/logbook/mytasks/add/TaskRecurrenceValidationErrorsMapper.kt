/*
 * Takes the recurrence-error list, the second half of a combined validation event, and wraps it in
 * a new Event. It reads the source event with peekContent.
 */
package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.utils.Event
import kotlin.Pair

internal object TaskRecurrenceValidationErrorsMapper :
    ((Event<Pair<List<AddTaskViewModel.TaskDetailsValidationError>, List<AddTaskViewModel.TaskRecurrenceValidationError>>>) -> Event<List<AddTaskViewModel.TaskRecurrenceValidationError>>) {
    override fun invoke(t: Event<Pair<List<AddTaskViewModel.TaskDetailsValidationError>, List<AddTaskViewModel.TaskRecurrenceValidationError>>>): Event<List<AddTaskViewModel.TaskRecurrenceValidationError>> {
        return Event(t.peekContent().second)
    }
}
