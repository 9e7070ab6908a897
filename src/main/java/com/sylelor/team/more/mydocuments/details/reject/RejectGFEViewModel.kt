/*
 * Holds the state of the rejection form and sends the rejection. setReason stores the text and
 * publishes whether it is non-blank and how long it is. confirmRejectionReason calls
 * confirmDocument with the confirmation flag false and the current reason. It subscribes on the IO
 * scheduler and delivers results on the main thread. Loading goes true before the call and false
 * on every outcome. An API failure emits its error, and a thrown error emits a null error.
 */
package com.sylelor.team.more.mydocuments.details.reject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.net.core.model.ConfirmDocumentBody
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import io.reactivex.Single
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class RejectGFEViewModel @Inject constructor(private val gfeManager: GFEManager) : DisposableViewModel() {
    private val loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loading
    private val errorEvent = MutableLiveData<Event<ApiError?>>()
    val errorEventData: LiveData<Event<ApiError?>> = errorEvent
    private val failed = MutableLiveData<Boolean>()
    private val failedData: LiveData<Boolean> = failed
    private val reasonValid = MutableLiveData<Boolean>()
    val reasonValidData: LiveData<Boolean> = reasonValid
    private val successEvent = MutableLiveData<Unit>()
    val successEventData: LiveData<Unit> = successEvent
    private val reasonLength = MutableLiveData<Int>()
    val reasonLengthData: LiveData<Int> = reasonLength

    private var reason = ""

    /**
     * Starts the length at 0 so a counter bound to it shows 0 before any typing.
     */
    init {
        (reasonLengthData as MutableLiveData).value = 0
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun showLoading() {
        loading.value = true
    }

    fun setReason(value: String) {
        reason = value
        // Blank text counts as invalid but keeps its length. For example, "   " gives reasonValid
        // false and reasonLength 3.
        reasonValid.value = value.isNotBlank()
        reasonLength.value = value.length
    }

    fun confirmRejectionReason(documentId: Long) {
        // Set on the calling thread before subscribing, so loading is visible while the request
        // runs on IO.
        showLoading()
        (gfeManager.confirmDocument(
            documentId,
            ConfirmDocumentBody.create(false, rejectionReason = reason)
        ) as Single<Response<Any?>>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response arrived but may still carry an API failure, which is checked here.
                if (it.isSuccess) {
                    failed.value = false
                    successEvent.value = Unit
                } else {
                    failed.value = true
                    // Wrapping the error in an Event lets the activity show each one once.
                    errorEvent.value = Event(it.error)
                }
                hideLoading()
            }, {
                it.printStackTrace()
                failed.value = true
                // A null error makes the activity show its generic try-again message.
                errorEvent.value = Event(null)
                // Loading is cleared here as well as on the response path, so it never stays on
                // after a failure.
                hideLoading()
            })
            .addDisposable()
    }
}
