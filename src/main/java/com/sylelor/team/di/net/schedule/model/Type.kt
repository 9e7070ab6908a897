/*
 * Two contact kinds; Gson maps each from JSON text equal to its constant name.
 */
package com.sylelor.team.di.net.schedule.model

enum class Type {
    PHONE,
    EMAIL
}
