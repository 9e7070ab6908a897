package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.utils.Event
import kotlin.Pair

internal object TaskRecurrenceValidationErrorsMapper :
    ((Event<Pair<AddTaskViewModel.TaskDetailsValidationErrors, TaskRecurrenceValidationErrors>>) -> Event<TaskRecurrenceValidationErrors>) {
    override fun invoke(t: Event<Pair<AddTaskViewModel.TaskDetailsValidationErrors, TaskRecurrenceValidationErrors>>): Event<TaskRecurrenceValidationErrors> {
        // Peeks rather than consumes, so the details mapper can still read the same event.
        return Event(t.peekContent().second)
    }
}
