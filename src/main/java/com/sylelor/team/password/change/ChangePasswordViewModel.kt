/*
 * View model for the change-password screen. On creation it copies the signed-in user's email into
 * LiveData. changePassword sends the request through PasswordManager and reports the outcome
 * through the loading, success and error LiveData, which the screen reads through the getters.
 * After a success the screen has to call finishLoading, because nothing here clears the loading
 * flag on that path.
 */
package com.sylelor.team.password.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.password.PasswordManager
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val passwordManager: PasswordManager,
    private val authManager: AuthManager
) : DisposableViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val email = MutableLiveData<String>()
    private val success = MutableLiveData<Unit>()
    private val successLiveData: LiveData<Unit>
        get() = success

    private val error = MutableLiveData<ApiError?>()
    private val errorLiveData: LiveData<ApiError?>
        get() = error

    private val disposables = CompositeDisposable()

    init {
        loadEmail()
    }

    private fun loadEmail() {
        // Set to null when there is no current user or the user has no email address.
        email.value = authManager.getCurrentUser()?.emailAddress
    }

    fun getError() = errorLiveData

    fun getSuccess() = successLiveData

    /**
     * Returns the MutableLiveData itself, unlike the other getters, which expose read-only
     * LiveData.
     */
    fun getEmail() = email

    private fun showLoading() {
        loading.value = true
    }

    fun getLoading(): LiveData<Boolean> = loading

    private fun hideLoading() {
        loading.value = false
    }

    fun finishLoading() {
        hideLoading()
    }

    override fun onCleared() {
        // Disposes this class's own CompositeDisposable before the parent class does its cleanup.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Loading is shown before the request and is cleared here on a failed response or a thrown
     * error, which posts a null error; on success it stays on until the screen calls
     * finishLoading.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        showLoading()
        addLazyDisposable {
            // The request runs on the IO scheduler and results are delivered on the main thread.
            // LiveData.value may only be set on the main thread, so both callbacks below depend on
            // observeOn.
            passwordManager.changePassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Unit only signals that the change worked; the loading flag is left on
                        // here.
                        success.value = Unit
                    } else {
                        // response.error is nullable, so a failed response can post null, the same
                        // value the throwable branch posts.
                        error.value = response.error
                        hideLoading()
                    }
                }, {
                    // Thrown errors carry no ApiError and are reported as null.
                    error.value = null
                    hideLoading()
                })
        }
    }
}
