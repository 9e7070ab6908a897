/*
 * Holds the attachment and link lists and the loading and refreshing flags that a viewer screen
 * and its pages share, exposed as read-only LiveData. Subclasses implement load, and the protected
 * helpers let them cache the inputs with setData, mark progress with setRefreshing, and publish
 * results with postItems or restoreItems, both of which clear both flags. refresh replays load
 * with whatever setData last cached.
 */
package com.sylelor.team.logbook.attachment.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.uiutils.DisposableViewModel

abstract class AbstractAttachmentsLinksViewModel : DisposableViewModel() {

    abstract fun load(instanceId: Long?, webLinks: List<WebLinkItem>, attachments: List<MediaItem>, forceRefresh: Boolean)

    private val attachmentItems = MutableLiveData<List<LogbookAttachmentItem>>()
    private val linkItems = MutableLiveData<List<LogbookAttachmentItem>>()
    private val loadingState = MutableLiveData<Boolean>()
    private val refreshingState = MutableLiveData<Boolean>()

    private var instanceId: Long? = null
    private var links: List<WebLinkItem>? = null
    private var attachments: List<MediaItem>? = null

    val refreshing: LiveData<Boolean>
        get() = refreshingState

    /**
     * Converts server models into item models, and a null list is posted as null rather than as an
     * empty list. Values are set directly, so this must run on the main thread.
     */
    protected fun postItems(attachmentInfoList: List<AttachmentInfo>?, links: List<WebLink>?) {
        attachmentItems.value = attachmentInfoList?.map {
            LogbookAttachmentItem.mediaItemFromAttachment(it)
        }
        linkItems.value = links?.map {
            LogbookAttachmentItem.webLinkItemFromLink(it)
        }

        resetLoadingState()
    }

    fun refresh() {
        // Before any setData call, this loads with a null id and empty lists.
        load(instanceId, links.orEmpty(), attachments.orEmpty(), forceRefresh = true)
    }

    protected fun setData(instanceId: Long?, links: List<WebLinkItem>, attachments: List<MediaItem>) {
        this.instanceId = instanceId
        this.links = links
        this.attachments = attachments
    }

    protected fun setRefreshing(forceRefresh: Boolean) {
        // A forced refresh shows only the refreshing indicator, while a first load shows only the
        // loading state; for example, setRefreshing(true) gives loading false and refreshing true.
        loadingState.value = !forceRefresh
        refreshingState.value = forceRefresh
    }

    protected fun restoreItems() {
        attachmentItems.value = attachments.orEmpty()
        linkItems.value = links.orEmpty()

        resetLoadingState()
    }

    private fun resetLoadingState() {
        loadingState.value = false
        refreshingState.value = false
    }


    val attachmentsItems: LiveData<List<LogbookAttachmentItem>>
        get() = attachmentItems

    val linksItems: LiveData<List<LogbookAttachmentItem>>
        get() = linkItems

    val loading: LiveData<Boolean>
        get() = loadingState

}
