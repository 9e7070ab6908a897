package com.sylelor.team.di.schedule

class SubscribeOnMainErrorHandler : ((Throwable?) -> Unit) {
    // Only asserts that an error was delivered.
    override fun invoke(throwable: Throwable?) {
        // Throws a NullPointerException when invoked with null; a non-null throwable is ignored.
        throwable!!
    }
}
