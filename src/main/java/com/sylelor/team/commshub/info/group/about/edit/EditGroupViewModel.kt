/*
 * Holds the edit state for a group's about info. The screen first passes the item and group id
 * through setGroupInfo, then reports name and description edits as flags that drive canSave, and
 * finally calls edit to send the new values through the manager. On success the shared aboutItem
 * is updated in place and both flags are reset. On failure the error is published once, wrapped in
 * an Event. The saving flag is true for the whole time the request runs.
 */
package com.sylelor.team.commshub.info.group.about.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.commshub.info.group.about.AboutItem
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.GroupInfoBody
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditGroupViewModel @Inject constructor(private val commusHubManager: CommsHubManager) :
    DisposableViewModel() {

    private val _canSave = MutableLiveData<Boolean>()
    val canSave: LiveData<Boolean> = _canSave

    private val _saveSuccess = MutableLiveData<Unit>()
    val saveSuccess: LiveData<Unit> = _saveSuccess

    private val _saveError = MutableLiveData<Event<ApiError?>>()
    val saveError: LiveData<Event<ApiError?>> = _saveError

    private val _saving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = _saving

    /**
     * Must be set through setGroupInfo before edit runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var aboutItem: AboutItem
        private set
    private var groupId: Long? = null

    private var nameChanged: Boolean = false
    private var descriptionChanged: Boolean = false

    fun setGroupInfo(aboutItem: AboutItem, groupId: Long) {
        this.aboutItem = aboutItem
        this.groupId = groupId
    }

    fun setNameChanged(changed: Boolean) {
        nameChanged = changed
        updateCanSave()
    }

    fun setDescriptionChanged(changed: Boolean) {
        descriptionChanged = changed
        updateCanSave()
    }

    fun hasChanges() = nameChanged || descriptionChanged

    fun edit(groupName: String, groupDescription: String) {
        _saving.value = true
        subscribeResponse(commusHubManager.updateGroupInfo(groupId ?: -1L, GroupInfoBody(groupName, groupDescription))) {
            if (it.isSuccess) {
                with(aboutItem) {
                    this.groupName = groupName
                    this.groupDescription = groupDescription
                }
                // Resetting both flags also pushes canSave to false, so saving stays off until the
                // next edit.
                setNameChanged(false)
                setDescriptionChanged(false)
                _saveSuccess.value = Unit
            } else {
                _saveError.value = Event(it.error)
            }
            // Runs on both branches, so after a failure canSave still reflects the unsaved edits.
            updateCanSave()
            _saving.value = false
        }
    }

    private fun updateCanSave() {
        _canSave.value = nameChanged || descriptionChanged
    }
}
