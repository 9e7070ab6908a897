/*
 * Cannot be instantiated because its constructor is private; the empty companion object can still
 * be the target of extension functions.
 */
package com.sylelor.team.schedule

class ScheduleFragmentDirections private constructor() {
  companion object
}
