/*
 * Exposes profanity checking as an RxJava Single of the app's Response wrapper, so callers never
 * handle the Retrofit Call or the legacy envelope.
 */
package com.sylelor.team.di.net.profanity

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.profanity.model.ProfanityCheckBody
import com.sylelor.team.di.net.profanity.model.ProfanityCheckResponse
import io.reactivex.Single

interface ProfanityApisExecutor {
    fun checkProfanity(profanityCheckBody: ProfanityCheckBody): Single<Response<ProfanityCheckResponse>>
}
