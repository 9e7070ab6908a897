/*
 * Runs the logout through AuthManager on an IO thread and exposes a loading flag for the layout.
 * loading becomes true when logOut starts and false when the call ends, whether it succeeds or
 * fails.
 */
package com.sylelor.team.more.logout.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel()
class LogoutLoaderViewModel @Inject constructor(
        private val authManager: AuthManager
) : DisposableViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private fun showLoading() {
        _loading.value = true
    }

    private fun hideLoading() {
        _loading.value = false
    }

    fun logOut() {
        showLoading()
        addLazyDisposable {
            authManager.logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                hideLoading()
                            },
                            {
                                // After a failure loading is cleared too, so the screen does not
                                // stay in its loading state.
                                it.printStackTrace()
                                hideLoading()
                            }
                    )
        }
    }
}
