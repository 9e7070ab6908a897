/*
 * Declares two phone verification calls, requesting a code and submitting one, each reporting a
 * String result or an ApiError through its callback.
 */
package com.sylelor.team.core

import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.PhoneVerificationCodeBody

interface CoreManager {
    fun requestVerificationCode(phoneVerificationCodeBody: PhoneVerificationCodeBody, callback: ApiCallback<String, ApiError>)
    fun submitVerificationCode(phoneVerificationCodeBody: PhoneVerificationCodeBody, callback: ApiCallback<String, ApiError>)
}
