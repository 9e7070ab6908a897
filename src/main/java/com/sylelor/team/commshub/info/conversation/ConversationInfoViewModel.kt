/*
 * Backs a conversation info screen: it loads a user's profile and mutes or unmutes the
 * conversation, exposing results as read-only LiveData over private mutable holders. The loading
 * flag starts true and is cleared only when the profile response arrives, whether it succeeds or
 * fails. Mute and unmute act on the thread settings most recently passed to setThreadSettings, so
 * that call has to come first. Failures from the profile, mute and unmute requests are posted to
 * the errors stream.
 */
package com.sylelor.team.commshub.info.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.model.UserProfile
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConversationInfoViewModel @Inject constructor(
    private val commsHub: CommsHubManager
) : DisposableViewModel() {

    private val userProfileData = MutableLiveData<UserProfile>()
    val userProfile: LiveData<UserProfile> = userProfileData

    /**
     * The wrapped error may be null when a failed response carries no error object.
     */
    private val errorEvents = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = errorEvents

    private val loadingData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingData

    private val threadSettingsData = MutableLiveData<ThreadSettings?>()
    val threadSettings: LiveData<ThreadSettings?> = threadSettingsData

    /**
     * Mirrors threadSettingsData so the value can be read directly, and only setThreadSettings
     * writes it, which keeps the two in step.
     */
    var currentThreadSettings:ThreadSettings? = null
        private set

    init {
        // The screen counts as loading from creation until loadUserProfile gets its response.
        loadingData.value = true
    }

    fun loadUserProfile(userId: Long) {
        subscribeResponse(commsHub.getUserProfile(userId)) { response ->
            if (response.isSuccess && response.data != null) {
                userProfileData.value = response.data as UserProfile
            } else {
                errorEvents.value = Event(response.error)
            }
            // Cleared on both branches, so a failed load still ends the loading state.
            loadingData.value = false
        }
    }

    /**
     * Null until a profile has loaded, or when the profile has no image.
     */
    fun getProfileImageUrl(): String? = userProfileData.value?.profileImage?.href

    fun getDisplayMode(): EmployeeSideNameDisplayMode = commsHub.getNameDisplayMode()

    fun muteConversation() {
        // If no settings have been set, the request is sent with thread id 0.
        val threadSettings = currentThreadSettings?.threadId ?: 0L
        subscribeResponse(commsHub.muteConversation(threadSettings)) { response ->
            if(!response.isSuccess) {
                errorEvents.value = Event(response.error)
            }
        }
    }

    fun setThreadSettings(settings: ThreadSettings?) {
        currentThreadSettings = settings
        threadSettingsData.value = settings
    }

    fun unmuteConversation() {
        val threadSettings = currentThreadSettings?.threadId ?: 0L
        subscribeResponse(commsHub.unMuteConversation(threadSettings)) { response ->
            if(!response.isSuccess) {
                errorEvents.value = Event(response.error)
            }
        }
    }
}
