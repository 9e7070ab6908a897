/*
 * Backs the unauthorized-user screen with two recovery actions. Each one sets the loading flag,
 * runs an RxJava call on the io scheduler and clears the flag on the main thread. logout only
 * signs out. updateSelectedBrand also sends a navigation event, which the activity turns into a
 * restart. Subscriptions are registered through addLazyDisposable from DisposableViewModel.
 */
package com.sylelor.team.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class UnAuthorizedUserViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {
    private val loading = MutableLiveData<Boolean>()

    private val mutableNavigationEvents = MutableLiveData<Event<Unit>>()
    val navigationEvents: LiveData<Event<Unit>> = mutableNavigationEvents

    fun isEmployer(): Boolean {
        // False when there is no current user, as well as for users who are not employers.
        return authManager.getCurrentUser()?.isEmployerUser() == true
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun logout() {
        showLoading()
        // No navigation event is sent here, and an error is only printed before loading is
        // cleared.
        addLazyDisposable {
            authManager
                .logout(showExpirationDialog = false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hideLoading() },
                    {
                        it.printStackTrace()
                        hideLoading()
                    }
                )
        }
    }

    fun showLoading() {
        loading.value = true
    }

    fun updateSelectedBrand() {
        showLoading()
        val brands =  brandsManager.getBrands()
        // Prefers the brand flagged as selected, otherwise the first one: [A, B(selected)] gives
        // B, and [A, B] gives A.
        val selectedBrand = brands.find { it.isSelected } ?: brandsManager.getBrands().firstOrNull()
        // An empty brand list throws here, before any subscription is made.
        selectedBrand ?: throw IllegalArgumentException("Brand cannot be null at this point!")
        addLazyDisposable {
            brandsManager.setSelectedBrand(selectedBrand.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        hideLoading()
                        mutableNavigationEvents.value = Event(Unit)
                    },
                    {
                        hideLoading()
                        mutableNavigationEvents.value = Event(Unit)
                    })
        }
    }

    fun hideLoading() {
        loading.value = false
    }
}
