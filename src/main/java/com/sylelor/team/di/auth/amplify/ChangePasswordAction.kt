/*
 * Changes the signed-in user's password through Amplify, as a function object that returns a
 * Single. Callers set oldPassword and newPassword, then invoke it and subscribe; Amplify's result
 * and mapped errors come back through the emitter.
 */
package com.sylelor.team.di.auth.amplify

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import com.sylelor.team.di.auth.amplify.exception.AmplifyAuthExceptionHandler
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal class ChangePasswordAction : (Unit) -> Single<Unit> {

    /**
     * Read when the Single is subscribed, not when invoke is called. If either is still unset
     * then, the UninitializedPropertyAccessException thrown inside Single.create is delivered as
     * the Single's error.
     */
    lateinit var oldPassword: String
    lateinit var newPassword: String

    private fun updatePasswordInternal(
        oldPassword: String,
        newPassword: String,
        emitter: SingleEmitter<Unit>
    ) {
        Amplify.Auth.updatePassword(
            oldPassword,
            newPassword,
            { onPasswordUpdated(emitter) },
            { onPasswordUpdateError(emitter, it) })
    }

    private fun onPasswordUpdated(emitter: SingleEmitter<Unit>) {
        emitter.onSuccess(Unit)
    }


    /**
     * Falls back to the original AuthException when the handler maps it to null; tryOnError skips
     * a subscriber that has already disposed.
     */
    private fun onPasswordUpdateError(emitter: SingleEmitter<Unit>, e: AuthException) {
        e.printStackTrace()
        val exception = AmplifyAuthExceptionHandler.toAmplifyException(e)
        emitter.tryOnError(exception ?: e)
    }

    override fun invoke(unused: Unit): Single<Unit> = Single.create { emitter ->
        updatePasswordInternal(oldPassword, newPassword, emitter)
    }
}
