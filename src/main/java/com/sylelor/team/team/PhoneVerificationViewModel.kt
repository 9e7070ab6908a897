/*
 * Holds the send and verify calls for the phone verification screen and exposes their results as
 * two LiveData streams. canRequestCode is both trigger and marker: setting it true sends a code,
 * and a successful send turns it back to false. Results are posted with postValue, so the
 * callbacks may run off the main thread.
 */
package com.sylelor.team.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.core.CoreManager
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.PhoneVerificationCodeBody
import com.sylelor.team.di.net.schedule.model.Type
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhoneVerificationViewModel @Inject constructor(
    private val coreManager: CoreManager
) : ViewModel() {

    private val sendCodeResult = MutableLiveData<Response<String>>()
    val sendCodeLiveData: LiveData<Response<String>> = sendCodeResult

    private val verifyCodeResult = MutableLiveData<Response<String>>()
    val verifyCodeLiveData: LiveData<Response<String>> = verifyCodeResult

    // Setting this to true immediately requests a new verification code.
    var canRequestCode = true
        set(value) {
            // The field is stored before the request so the guard in requestVerificationCode sees
            // the new value.
            field = value
            if (value)
                requestVerificationCode()
        }

    private fun requestVerificationCode() {
        // Reached only from the setter right after a true assignment, so this check passes on each
        // call.
        if (canRequestCode) {
            coreManager.requestVerificationCode(PhoneVerificationCodeBody(),
                object : ApiCallback<String, ApiError> {
                    override fun onError(error: ApiError?) {
                        sendCodeResult.postValue(Response.error(error))
                    }

                    override fun onSuccess(response: String) {
                        sendCodeResult.postValue(Response.success(response))
                        // Goes through the setter, but false starts no request; the activity reads
                        // false as a code having been sent.
                        canRequestCode = false
                    }
                })
        }
    }

    /**
     * Has no guard or state of its own; each call submits the code with the phone type.
     */
    fun verifyCode(code: String) {
        coreManager.submitVerificationCode(
            PhoneVerificationCodeBody(code, Type.PHONE),
            object : ApiCallback<String, ApiError> {
                override fun onError(error: ApiError?) {
                    verifyCodeResult.postValue(Response.error(error))
                }

                override fun onSuccess(response: String) {
                    verifyCodeResult.postValue(Response.success(response))
                }
            })
    }

}
