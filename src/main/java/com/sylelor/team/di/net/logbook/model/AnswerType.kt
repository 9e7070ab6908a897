/*
 * Ties each answer type to a LogbookSubTaskMode; BOOL maps to YES_NO, NUMERIC to VALUE,
 * MARK_AS_DONE to COMPLETION.
 */
package com.sylelor.team.di.net.logbook.model

import com.sylelor.team.views.ui.LogbookSubTaskView.LogbookSubTaskMode

enum class AnswerType(val logbookAnswerMode: LogbookSubTaskMode){
    TEXT(LogbookSubTaskMode.TEXT),
    BOOL(LogbookSubTaskMode.YES_NO),
    NUMERIC(LogbookSubTaskMode.VALUE),
    MARK_AS_DONE(LogbookSubTaskMode.COMPLETION)
}
