/*
 * Fetches a group's details through commsHubManager on an io thread and publishes them on the main
 * thread, and the activity observes them as AboutItem values mapped from the raw details.
 * loadGroup stores the ids that refresh later reuses. A first load raises loadingLiveData and a
 * forced refresh raises refreshingLiveData, and both flags are cleared when the request ends.
 * errorLiveData becomes true on a failed response, missing data or a stream error, and false on
 * success.
 */
package com.sylelor.team.commshub.info.group.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AboutGroupViewModel @Inject constructor(
        private val commsHubManager: CommsHubManager
) : DisposableViewModel() {

    /**
     * Null until loadGroup stores it; refresh relies on the value kept here.
     */
    private var groupId: Long? = null

    private var conversationId: Long? = null

    private val mutableErrorLiveData = MutableLiveData<Boolean>()

    val errorLiveData: LiveData<Boolean> = mutableErrorLiveData

    private val mutableLoadingLiveData = MutableLiveData<Boolean>()

    val loadingLiveData: LiveData<Boolean> = mutableLoadingLiveData

    private val mutableRefreshingLiveData = MutableLiveData<Boolean>()

    val refreshingLiveData: LiveData<Boolean> = mutableRefreshingLiveData

    private val mutableGroupDetailsLiveData = MutableLiveData<CommsHubGroupDetails>()

    /**
     * Each new details value is converted to an AboutItem; failed responses never set the source,
     * so the last good item stays.
     */
    val aboutGroupLiveData: LiveData<AboutItem> = mutableGroupDetailsLiveData.map {
        return@map AboutItem.fromGroupDetails(it)
    }

    fun getNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

    fun loadGroup(groupId: Long, conversationId: Long) {
        this.groupId = groupId
        this.conversationId = conversationId
        getGroupDetails()
    }

    fun refresh() {
        getGroupDetails(true)
    }

    /**
     * forceRefresh chooses which progress flag to raise: true from refresh, false from loadGroup.
     */
    private fun getGroupDetails(forceRefresh: Boolean = false) {

        if (forceRefresh) {
            mutableRefreshingLiveData.setValue(true)
        } else {
            mutableLoadingLiveData.setValue(true)
        }

        if (groupId == null || conversationId == null)
            return

        addLazyDisposable {
            commsHubManager.getGroupDetails(groupId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A success flag with null data is treated as an error and leaves the
                        // previous details in place.
                        if (it.isSuccess && it.data != null) {
                            mutableGroupDetailsLiveData.setValue(it.data!!)
                            mutableErrorLiveData.setValue(false)
                        } else {
                            mutableErrorLiveData.setValue(true)
                        }
                        // Both flags are cleared whichever one was raised, so either spinner
                        // stops.
                        mutableLoadingLiveData.setValue(false)
                        mutableRefreshingLiveData.setValue(false)
                    }, {
                        // The stream-error branch ends in the same state as a failed response.
                        it.printStackTrace()
                        mutableErrorLiveData.setValue(true)
                        mutableLoadingLiveData.setValue(false)
                        mutableRefreshingLiveData.setValue(false)
                    })
        }
    }
}
