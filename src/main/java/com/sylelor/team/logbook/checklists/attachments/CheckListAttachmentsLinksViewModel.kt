/*
 * Loads a checklist's attachments and web links for the viewer pager. It starts from the lists
 * passed in and, when a checklist id is given, refreshes them from the checklist manager. Each
 * fetched response, whether successful or not, is wrapped in an Event and published through
 * result, which the viewer activity observes to report errors.
 */
package com.sylelor.team.logbook.checklists.attachments

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsItem
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CheckListAttachmentsLinksViewModel @Inject constructor(
        private val checkListManager: CheckListManager
) : AbstractAttachmentsLinksViewModel() {
    /**
     * Written only from the main-thread subscriber, while result exposes it read-only.
     */
    private val mutableResult = MutableLiveData<Event<Response<ChecklistDetailsItem?>>>()

    val result: LiveData<Event<Response<ChecklistDetailsItem?>>>
        get() = mutableResult

    override fun load(instanceId: Long?, webLinks: List<WebLinkItem>, attachments: List<MediaItem>, forceRefresh: Boolean) {
        // Stored first so that both the no-id branch and a failed fetch can restore these lists.
        setData(instanceId, webLinks, attachments)
        if (instanceId != null) {
            setRefreshing(forceRefresh)
            getCheckListDetails(instanceId, forceRefresh)
        } else {
            restoreItems()
        }
    }

    private fun getCheckListDetails(id: Long, forceRefresh: Boolean) {
        addLazyDisposable {
            // Fetches on the io scheduler and observes on the main thread, which the LiveData
            // value setter below requires.
            checkListManager.getCheckListDetails(id, forceRefresh)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val data = it.data
                        // A successful response with null data is handled like a failure: the
                        // initial lists are restored, but the response is still posted below.
                        if (it.isSuccess && data != null) {
                            postItems(data.attachments, data.links)
                        } else {
                            restoreItems()
                        }
                        mutableResult.value = Event(it)
                    }, {
                        // A thrown error is printed and the lists from load are restored, which
                        // clears the loading and refreshing state; no result is posted.
                        it.printStackTrace()
                        restoreItems()
                    })
        }
    }
}
