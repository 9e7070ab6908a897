/*
 * Loads a thread's direct conversation info and publishes it through read-only LiveData, along
 * with loading and error state and one-shot error events. The UI calls init with a thread id. The
 * reply arrives on the main thread and updates conversationInfo, or sets the error state. Thread
 * settings arrive separately through setThreadSettings, and the mute calls read their thread id.
 * If setThreadSettings has not run yet, those calls pass 0.
 */
package com.sylelor.team.commshub.info.direct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.DirectConversationInfo
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.User
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MultiDirectConversationInfoViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    authManager: AuthManager
) : DisposableViewModel() {
    /**
     * Outside code can read this but can only write it through setThreadSettings, so it stays in
     * step with threadSettingsLiveData.
     */
    var threadSettings: ThreadSettings? = null
        private set
    /**
     * If there is no current user, a default User takes its place, so this is never null.
     */
    val user = authManager.getCurrentUser() ?: User()

    private val mutableThreadSettings = MutableLiveData<ThreadSettings?>()
    val threadSettingsLiveData: LiveData<ThreadSettings?> = mutableThreadSettings

    private val mutableErrorEvents = MutableLiveData<Event<ApiError?>>()
    val errorEvents: LiveData<Event<ApiError?>> = mutableErrorEvents

    private val mutableIsError = MutableLiveData<Boolean>()
    val isError: LiveData<Boolean> = mutableIsError

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableConversationInfo = MutableLiveData<DirectConversationInfo?>()
    val conversationInfo: LiveData<DirectConversationInfo?> = mutableConversationInfo

    val nameDisplayMode: EmployeeSideNameDisplayMode
        get() = commsHubManager.getNameDisplayMode()

    /**
     * This reads the current LiveData value, so it is null until init has delivered conversation
     * info.
     */
    val filteredBrandId: Long?
        get() = conversationInfo.value?.filteredBrandId

    /**
     * Loading is set to true at once and cleared by the success or the error handler. A stream
     * error is printed and reported through isError and errorEvents.
     */
    fun init(threadId: Long) {
        mutableIsLoading.value = true
        addLazyDisposable {
            commsHubManager.getDirectConversationInfo(threadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A reply counts as success only if it is marked successful and also carries
                    // data. A successful reply with null data goes to the error branch.
                    if (it.isSuccess && it.data != null) {
                        mutableIsError.value = false
                        mutableConversationInfo.value = it.data!!
                    } else {
                        mutableIsError.value = true
                        mutableErrorEvents.value = Event(it.error)
                    }
                    // Loading is cleared after both branches, so a reply never leaves the spinner
                    // running.
                    mutableIsLoading.value = false
                }, {
                    it.printStackTrace()
                    mutableIsError.value = true
                    // The throwable is not an ApiError, so observers get an event holding null and
                    // must handle that case.
                    mutableErrorEvents.value = Event(null)
                    mutableIsLoading.value = false
                })
        }
    }

    fun muteConversation() {
        // A null threadSettings sends thread id 0. Only a failed reply emits an error event;
        // success changes no state here.
        subscribeResponse(commsHubManager.muteConversation(threadSettings?.threadId ?: 0L)) {
            if(!it.isSuccess) {
                mutableErrorEvents.value = Event(it.error)
            }
        }
    }

    fun setThreadSettings(value: ThreadSettings?) {
        threadSettings = value
        // The field is set before the LiveData, so an observer that reads threadSettings sees the
        // new value.
        mutableThreadSettings.value = value
    }

    fun unMuteConversation() {
        // This mirrors muteConversation, including the fallback to id 0 and the error event sent
        // only on failure.
        subscribeResponse(commsHubManager.unMuteConversation(threadSettings?.threadId ?: 0L)) {
            if(!it.isSuccess) {
                mutableErrorEvents.value = Event(it.error)
            }
        }
    }
}
