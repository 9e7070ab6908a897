/*
 * Signals a deactivated account by extending Throwable directly, not Exception.
 */
package com.sylelor.team.login.exceptions

class DeactivatedAccountException : Throwable()
