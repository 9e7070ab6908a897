/*
 * Names two logout modes, SESSION and GLOBAL, with no data or behaviour attached.
 */
package com.sylelor.team.di.net.model

enum class LogoutMode {
    SESSION, GLOBAL
}
