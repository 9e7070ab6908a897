/*
 * A Throwable subtype with no message or cause, so callers can only tell it apart by its type.
 */
package com.sylelor.team.di.auth.exceptions

class AccountNotRegisteredException : Throwable()
