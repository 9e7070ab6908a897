/*
 * Loads one user profile and exposes it, a loading flag and error events as read-only LiveData
 * backed by private mutable fields. The loading flag starts true and is cleared after any
 * response, success or failure. A failed response, or a successful one without data, sends its
 * ApiError as a one-shot Event and leaves the profile unchanged.
 */
package com.sylelor.team.commshub.info.group.members.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.UserProfile
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MemberInfoViewModel @Inject constructor(
    private val manager: CommsHubManager
) : DisposableViewModel() {

    private val profile = MutableLiveData<UserProfile>()
    val profileData: LiveData<UserProfile> = profile

    private val loading = MutableLiveData(true)
    val loadingData: LiveData<Boolean> = loading

    private val errorEvents = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = errorEvents

    /**
     * Read from the manager on every access, not stored here.
     */
    val nameDisplayMode: EmployeeSideNameDisplayMode
        get() = manager.getNameDisplayMode()

    fun loadProfile(memberId: Long) {
        loading.value = true
        subscribeResponse(manager.getUserProfile(memberId)) { response ->
            if (response.isSuccess && response.data != null) {
                profile.value = response.data as UserProfile
            } else {
                errorEvents.value = Event(response.error)
            }
            loading.value = false
        }
    }
}
