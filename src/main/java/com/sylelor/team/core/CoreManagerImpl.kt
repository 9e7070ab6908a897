/*
 * Implements CoreManager by passing each call's body and callback straight to the injected
 * CoreApisExecutor, so results and errors reach the caller only through that callback.
 */
package com.sylelor.team.core

import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.schedule.model.PhoneVerificationCodeBody
import javax.inject.Inject

class CoreManagerImpl @Inject constructor(private val coreApisExecutor: CoreApisExecutor) : CoreManager {
    override fun requestVerificationCode(phoneVerificationCodeBody: PhoneVerificationCodeBody, callback: ApiCallback<String, ApiError>) {
        coreApisExecutor.sendPhoneVerificationCode(phoneVerificationCodeBody, callback)
    }

    override fun submitVerificationCode(phoneVerificationCodeBody: PhoneVerificationCodeBody, callback: ApiCallback<String, ApiError>) {
        coreApisExecutor.verifyPhoneVerificationCode(phoneVerificationCodeBody, callback)
    }
}
