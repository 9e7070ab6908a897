/*
 * Defines the sealed base type for the answers a subtask reports.
 */
package com.sylelor.team.views.ui

sealed class LogbookTaskAnswer
