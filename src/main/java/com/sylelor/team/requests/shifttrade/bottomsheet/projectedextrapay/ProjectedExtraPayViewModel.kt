/*
 * Holds the projected extra pay amount plus loading and error flags as LiveData, each exposed
 * read-only while its mutable backing stays internal or private. Handlers in the same package
 * write the amount directly and change the flags through these methods, which assign value and so
 * must run on the main thread. Nothing here sets loading to true.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
@HiltViewModel
class ProjectedExtraPayViewModel @Inject constructor(
    private val financialApisExecutor: ShiftOfferFinancialApisExecutor
) : DisposableViewModel() {

    internal val projectedExtraPayData = MutableLiveData<Double>()
    val projectedExtraPayLiveData: LiveData<Double> = projectedExtraPayData

    private val loadingState = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingState

    private val errorState = MutableLiveData<Boolean>()
    val errorLiveData: LiveData<Boolean> = errorState

    internal fun hideError() {
        errorState.value = false
    }

    internal fun showError() {
        errorState.value = true
    }

    internal fun hideLoading() {
        loadingState.value = false
    }

    companion object
}
