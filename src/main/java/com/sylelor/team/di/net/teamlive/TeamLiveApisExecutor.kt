/*
 * Contract exposing the push notification settings request as an RxJava Single.
 */
package com.sylelor.team.di.net.teamlive

import io.reactivex.Single

interface TeamLiveApisExecutor {
    fun getPushNotificationSettings(brandId:Long): Single<*>
}
