package com.sylelor.team.views.ui

/**
 *  Contains information that user have answered
 *  question complete
 */
object CompleteAnswer : LogbookTaskAnswer()
