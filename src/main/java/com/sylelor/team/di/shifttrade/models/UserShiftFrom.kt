/*
 * Two values, SOURCE and DESTINATION, with no further state or behavior.
 */
package com.sylelor.team.di.shifttrade.models

enum class UserShiftFrom { SOURCE, DESTINATION }
