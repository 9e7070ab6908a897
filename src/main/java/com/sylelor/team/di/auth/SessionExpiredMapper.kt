package com.sylelor.team.di.auth

import com.amplifyframework.auth.exceptions.SessionExpiredException
import com.sylelor.team.di.auth.exceptions.MasterAccountExpired
import io.reactivex.Single
import io.reactivex.SingleSource

// An expired Amplify session is reported as an expired master account; other errors pass through.
internal val SessionExpiredMapper:(Throwable) -> SingleSource<Any> = {
         if (it is SessionExpiredException) Single.error(MasterAccountExpired())
         else Single.error(it)
 }
