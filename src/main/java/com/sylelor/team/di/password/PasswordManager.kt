/*
 * Declares the password operations: a reset request returned as LiveData, and a password change
 * returned as an RxJava Single.
 */
package com.sylelor.team.di.password

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface PasswordManager {

    fun requestPasswordReset(username: String, recaptchaResponse: String): LiveData<Response<Void>>

    fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Single<Response<Void>>
}
