/*
 * Calls callAwsUser for the given user id and turns any failure into a successful Unit.
 */
package com.sylelor.team.di.auth

import io.reactivex.Single

internal class AwsUserRemoval(
    private val impl: AuthManagerImpl,
    private val awsUserId: String,
) : (Unit) -> Single<Any> {
    override fun invoke(unit: Unit): Single<Any> =
        impl.callAwsUser(awsUserId).onErrorResumeNext(RemoteLogoutErrorIgnored)
}
