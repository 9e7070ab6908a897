/*
 * A singleton affirmative logbook answer that carries no data, so every use shares one instance.
 */
package com.sylelor.team.views.ui

object YesAnswer : LogbookTaskAnswer()
