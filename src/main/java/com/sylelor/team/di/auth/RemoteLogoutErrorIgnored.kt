/*
 * Turns any error into Unit, as AwsUserRemoval's error fallback.
 */
package com.sylelor.team.di.auth

import io.reactivex.Single

internal object RemoteLogoutErrorIgnored : (Throwable) -> Single<Unit> {
    override fun invoke(throwable: Throwable): Single<Unit> = Single.just(Unit)
}
