/*
 * A Throwable subtype with a fixed message and no cause, which callers can tell apart by type.
 */
package com.sylelor.team.di.auth.exceptions

class NoActiveAccountException : Throwable("No active account found")
