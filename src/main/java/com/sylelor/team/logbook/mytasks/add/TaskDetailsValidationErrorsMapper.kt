package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.utils.Event
import kotlin.Pair

internal object TaskDetailsValidationErrorsMapper : ((Event<Pair<AddTaskViewModel.TaskDetailsValidationErrors, TaskRecurrenceValidationErrors>>) -> Event<AddTaskViewModel.TaskDetailsValidationErrors>) {
    override fun invoke(t: Event<Pair<AddTaskViewModel.TaskDetailsValidationErrors, TaskRecurrenceValidationErrors>>): Event<AddTaskViewModel.TaskDetailsValidationErrors> {
        // Uses peekContent, so the source event stays unhandled for the recurrence mapper too.
        return Event(t.peekContent().first)
    }
}
