/*
 * Gives the two outcomes a Response can report; isSuccess compares against SUCCESS.
 */
package com.sylelor.team.di.net.model

enum class Status {
    SUCCESS, ERROR
}
