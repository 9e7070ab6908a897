/*
 * Holds the loading, error and job-title state for a shift offer dialog. The caller passes an
 * offer to setOfferItem, which stores it and then calls loadJobTitles. When the brand check passes
 * and the offer carries job titles, brand job titles are fetched on an IO thread and handled on
 * the main thread. They are then merged with the offer's own titles through UserJobTitle.create.
 * Errors are posted as Event values, and loading is cleared on both outcomes. offerItem is read
 * again inside the response callback, so calling setOfferItem before a response arrives changes
 * which offer that response is merged with.
 */
package com.sylelor.team.requests.shifttrade.sheets.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.schedule.model.UserJobTitle
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ShiftDetailsDialogViewModel @Inject constructor(private val brandServicesManager: BrandServicesManager,
                                private val shiftTradeManager: ShiftTradeManager) : DisposableViewModel() {

    private val loading = MutableLiveData<Boolean>()

    fun getLoading(): LiveData<Boolean> = loading

    private var offerItem: ShiftOfferItem? = null

    private val mutableError = MutableLiveData<Event<*>>()
    val error: LiveData<Event<*>> = mutableError

    private val mutableJobTitles = MutableLiveData<List<UserJobTitle>?>()
    val jobTitles: LiveData<List<UserJobTitle>?> = mutableJobTitles


    private fun loadJobTitles() {
        // The expression offerItem?.jobTitles?.isNotEmpty() != true is true for a null offer, a
        // null title list and an empty one. In each of these cases, or when the brand check fails,
        // null is published with no request and no change to loading.
        if (!brandServicesManager.hasJobTitleSkillLevelInAnyBrand() || offerItem?.jobTitles?.isNotEmpty() != true) {
            mutableJobTitles.value = null
            return
        }

        loading.value = true

        addDisposable {
            shiftTradeManager.getJobTitles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        // A response with isSuccess set but null data falls to the else branch and
                        // posts response.error.
                        response.isSuccess && response.data != null -> mutableJobTitles.value = UserJobTitle.create(
                            brandJobTitles = response.data,
                            scheduleJobTitles = offerItem?.jobTitles ?: emptyList()
                        )

                        else -> mutableError.value = Event(response.error)
                    }

                    // Loading is reset on an emitted response and on a thrown error, which also
                    // posts an error event.
                    loading.value = false
                }, {
                    it.printStackTrace()
                    mutableError.value = Event(it)
                    loading.value = false
                })
        }
    }


    /**
     * Passing null clears the stored offer, so loadJobTitles publishes null job titles without
     * making a request.
     */
    fun setOfferItem(offerItem: ShiftOfferItem?) {
        this.offerItem = offerItem
        loadJobTitles()
    }

}
