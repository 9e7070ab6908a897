/*
 * Two redirect targets that NotificationHandlerViewModel posts through its redirect stream.
 */
package com.sylelor.team.services.handler

enum class RedirectTo {
    SPLASH,
    NOTIFICATION
}
