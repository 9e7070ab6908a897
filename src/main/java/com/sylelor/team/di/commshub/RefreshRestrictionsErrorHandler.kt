package com.sylelor.team.di.commshub

class RefreshRestrictionsErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(p0: Throwable) {
        // Errors are only printed to standard error, not rethrown or reported.
        p0.printStackTrace()
    }
}
