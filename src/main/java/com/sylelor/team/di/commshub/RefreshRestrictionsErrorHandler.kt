/*
 * Handles any Throwable only by printing its stack trace; nothing is rethrown.
 */
package com.sylelor.team.di.commshub

class RefreshRestrictionsErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
