/*
 * Loads a task's attachments and links for the pager screen. load first hands the caller's lists
 * to the base class. It then either fetches task details for the instance id or restores items
 * when there is no id. A successful fetch posts the fetched attachments and links. Any response,
 * good or bad, is also published once as an Event.
 */
package com.sylelor.team.logbook.mytasks.attachments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel
import com.sylelor.team.utils.Event

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class TaskAttachmentsLinksViewModel @Inject constructor(
    private val tasksManager: TasksManager
) : AbstractAttachmentsLinksViewModel() {

    private val mutableTaskDetails: MutableLiveData<Event<Response<TaskDetailsItem?>>> =
        MutableLiveData()
    val taskDetailsLiveData: LiveData<Event<Response<TaskDetailsItem?>>> = mutableTaskDetails

    override fun load(
        instanceId: Long?,
        webLinks: List<WebLinkItem>,
        attachments: List<MediaItem>,
        forceRefresh: Boolean
    ) {
        // This runs before the branch, so the passed lists are stored on both paths.
        setData(instanceId, webLinks, attachments)
        if (instanceId != null) {
            // The refreshing state is set only from forceRefresh, so a plain load does not show
            // it.
            setRefreshing(forceRefresh)
            getTaskDetails(instanceId, forceRefresh)
        } else {
            restoreItems()
        }
    }

    private fun getTaskDetails(
        id: Long,
        forceRefresh: Boolean
    ) {
        // The fetch runs on the io scheduler and results arrive on the main thread. That is
        // required because LiveData.value may only be set on the main thread.
        addLazyDisposable {
            tasksManager.getTaskDetails(id, forceRefresh).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data: TaskDetailsItem? = it.data
                    // A success response with null data is treated like a failure and falls back
                    // to restoring items.
                    if (it.isSuccess && data != null) {
                        postItems(data.attachments, data.links)
                    } else {
                        restoreItems()
                    }

                    // This is published after the items for success and failure responses alike.
                    // The error callback below does not publish anything.
                    mutableTaskDetails.value = Event(it)
                }) {
                    // Errors are logged and the local items restored, which resets the refreshing
                    // state.
                    it.printStackTrace()
                    restoreItems()
                }
        }
    }
}
