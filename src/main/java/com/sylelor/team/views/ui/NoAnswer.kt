/*
 * Stateless singleton LogbookTaskAnswer; all references share one instance.
 */
package com.sylelor.team.views.ui

object NoAnswer : LogbookTaskAnswer()
