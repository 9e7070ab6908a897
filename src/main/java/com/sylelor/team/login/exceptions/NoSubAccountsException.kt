/*
 * Signals an account with no sub-accounts by extending Throwable directly.
 */
package com.sylelor.team.login.exceptions

class NoSubAccountsException : Throwable()
