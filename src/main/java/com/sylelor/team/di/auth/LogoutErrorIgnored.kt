/*
 * Turns any error into a successful Single of Unit.
 */
package com.sylelor.team.di.auth

import io.reactivex.Single

internal object LogoutErrorIgnored : (Throwable) -> Single<Unit> {
    override fun invoke(throwable: Throwable): Single<Unit> = Single.just(Unit)
}
