/*
 * Shows a conversation as a RecyclerView list of DataItem rows, each a message or a date header,
 * with ListAdapter diffing the old and new lists. Lists arrive through submitPaginatedList or
 * clearItems. DiffUtil matches rows by message uuid or header date, and rebinds a row only when
 * one of a fixed set of message fields changes. Every row lookup goes through getDataItem, which
 * reports the position to the optional PagingController so it can load around it. View types come
 * from comparing each message with the next row, which holds the earlier message, and holder click
 * handlers look up the clicked row's message and pass it to the ConversationMessageCallback.
 */
package com.sylelor.team.commshub.conversation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ConversationMessageCallback
import com.sylelor.team.commshub.conversation.paging.PaginatedList
import com.sylelor.team.commshub.conversation.paging.PagingController
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.isNullOrEmpty
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate

/**
 * The display mode is used both when diffing and when binding, so a change in the name it produces
 * counts as a content change.
 */
class ConversationAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val photosManager: PhotosManager,
    private val messageCallback: ConversationMessageCallback,
    private val messageAudioListener: ConversationMessageView.ConversationMessageViewListener
) : ListAdapter<ConversationAdapter.DataItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DataItem>() {
    /**
     * Messages match by uuid and headers by date. A message row and a header row are never the
     * same item, so replacing one with the other is a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return when {
            oldItem.conversationMessage != null && newItem.conversationMessage != null ->
                oldItem.conversationMessage.uuid == newItem.conversationMessage.uuid

            oldItem.header != null && newItem.header != null ->
                oldItem.header == newItem.header

            else -> false
        }
    }

    /**
     * Only the fields below decide whether a matched row is rebound, so a change in any other
     * message field leaves the old view showing. For two header rows every message field is null
     * on both sides, so headers with the same date always count as unchanged.
     */
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
        oldItem.conversationMessage?.messageText == newItem.conversationMessage?.messageText &&
            oldItem.conversationMessage?.status == newItem.conversationMessage?.status &&
            oldItem.conversationMessage?.messageMedia == newItem.conversationMessage?.messageMedia &&
            oldItem.conversationMessage?.messageRecord == newItem.conversationMessage?.messageRecord &&
            oldItem.conversationMessage?.messageRecipient?.displayNameFor(
                employeeSideNameDisplayMode
            ) == newItem.conversationMessage?.messageRecipient?.displayNameFor(
                employeeSideNameDisplayMode
            ) &&
            oldItem.conversationMessage?.reactionsMap == newItem.conversationMessage?.reactionsMap &&
            oldItem.conversationMessage?.reactionsMap?.values == newItem.conversationMessage?.reactionsMap?.values &&
            oldItem.conversationMessage?.selfReactionsMap == newItem.conversationMessage?.selfReactionsMap &&
            oldItem.conversationMessage?.lightMessageMedia == newItem.conversationMessage?.lightMessageMedia &&
            oldItem.conversationMessage?.trainingCourseInfo?.isCourseLoading == newItem.conversationMessage?.trainingCourseInfo?.isCourseLoading &&
            oldItem.conversationMessage?.isPollOptionsExpanded == newItem.conversationMessage?.isPollOptionsExpanded &&
            oldItem.conversationMessage?.messageRecord?.poll?.isExpired == newItem.conversationMessage?.messageRecord?.poll?.isExpired &&
            oldItem.conversationMessage?.messageRecord?.thread == newItem.conversationMessage?.messageRecord?.thread &&
            oldItem.conversationMessage?.messageRecord?.sender?.status == newItem.conversationMessage?.messageRecord?.sender?.status


}) {

    // If both fields are set, getItemViewType treats the row as a header. If neither is set, the
    // row gets type 6.
    data class DataItem(
        val conversationMessage: ConversationMessage? = null,
        val header: LocalDate? = null
    )

    private fun getMessageCallback() = messageCallback

    // 1 and 3 start a group of messages, 2 and 4 continue one
    private fun getLayoutResId(viewType: Int): Int = when (viewType) {
        1, 3 -> R.layout.list_item_conversation_message_first
        2, 4 -> R.layout.list_item_conversation_message_next
        else -> -1 // ERROR
    }

    // This is set by setPagingController. While it is null, reading rows requests no further
    // loading.
    private var pagingController: PagingController? = null

    // The item at position + 1 is treated as the previous message. The last position has none, so
    // it always starts a group. Types: 5 is a date header, 6 is an item with no message, and 1 to
    // 4 come from whether the message has media and whether it continues a group.
    override fun getItemViewType(position: Int): Int {
        val currentItem = getDataItem(position)
        // Example: with 10 rows, position 9 is greater than 8 and has no previous row, while
        // position 8 compares against row 9. Reading the neighbour through getDataItem also
        // reports position + 1 to the paging controller.
        val previousItem = if (position > (currentList.size - 2)) null else getDataItem(position + 1)
        return if (currentItem.header != null) {
            5
        } else if (currentItem.conversationMessage == null) {
            6
        } else {
            val isConsecutiveMessage = isConsecutiveMessage(previousItem?.conversationMessage, currentItem.conversationMessage)
            if (currentItem.conversationMessage.messageMedia.isNullOrEmpty()) {
                if (isConsecutiveMessage) 2 else 1
            } else {
                if (isConsecutiveMessage) 4 else 3
            }
        }
    }

    // Every type other than 5 becomes a message holder, whose layout comes from getLayoutResId.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            5 -> ConversationMessageHeaderViewHolder.create(parent)
            else -> ConversationMessageViewHolder.create(
                parent = parent,
                layout = getLayoutResId(viewType),
                photosManager = photosManager,
                viewOnly = false,
                onProfaneClicked = {
                    getMessageCallback().onLoadMore()
                },
                onClicked = { holder ->
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        // The position is read at click time rather than captured at creation,
                        // because holders are reused for other rows. A holder with NO_POSITION has
                        // no row in this adapter, so the click is dropped, and rows without a
                        // message are ignored.
                        getDataItem(it).conversationMessage?.let { message ->
                            getMessageCallback().onMessageSeen(message)
                        }
                    }
                },
                onLongClicked = { holder ->
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        getDataItem(it).conversationMessage?.let { message ->
                            getMessageCallback().onMessageLongClick(message)
                        }
                    }
                },
                thumbnailCallback = { vh, view, attachment, fromActionMenu ->
                    vh.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        getDataItem(it).conversationMessage?.let { message ->
                            getMessageCallback().onMessageAction(view, message, attachment, fromActionMenu)
                        }
                    }
                },
                downloadCallback = { vh, _, attachment, _ ->
                    vh.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        getDataItem(it).conversationMessage?.let { message ->
                            getMessageCallback().onAttachmentClick(message, attachment)
                        }
                    }
                },
                messageAudioListener = messageAudioListener
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each null check skips binding when the row lacks the field that the holder type shows.
        when (holder) {
            is ConversationMessageViewHolder -> {
                val dataItem = getDataItem(position)
                dataItem.conversationMessage?.let { holder.bind(it, employeeSideNameDisplayMode) }
            }
            is ConversationMessageHeaderViewHolder -> {
                val dataItem = getDataItem(position)
                dataItem.header?.let {
                    holder.bindDate(it)
                }
            }
        }
    }

    // An empty list, not null, is submitted, so it goes through the normal diff and each old row
    // is reported as removed.
    fun clearItems() {
        submitList(emptyList())
    }

    // Every row read in this adapter passes through here, including the neighbour lookup for view
    // types and the click handlers. The paging controller therefore sees each position that is
    // touched before getItem returns it.
    protected fun getDataItem(position: Int): DataItem {
        pagingController?.loadAround(position)
        return getItem(position)
    }

    // Scans the rows in order and returns the first whose message has this id, or -1 if none does.
    // It reads currentList directly, so it does not notify the paging controller.
    fun indexOfMessage(messageId: Long): Int {
        currentList.forEachIndexed { index, listItem ->
            if (listItem.conversationMessage?.messageId == messageId) {
                return index
            }
        }
        return -1
    }

    fun getItemOrNull(position: Int): DataItem? {
        // For an empty list the range 0..-1 is empty, so any position returns null.
        return if (position in 0..(currentList.size - 1))
            getDataItem(position)
        else
            null
    }

    fun setPagingController(controller: PagingController?) {
        this.pagingController = controller
    }

    fun submitPaginatedList(paginatedList: PaginatedList<DataItem>?, callback: Runnable?) {
        // A null paginated list submits null, which ListAdapter treats as clearing the list. The
        // callback runs once the new list is committed.
        submitList(paginatedList?.transformedData, callback)
    }

    companion object {

        /**
         * message1 is the earlier row and message2 the current one, and both are expected to have
         * a record, a recipient and, for the time check, a created time. Only message2's red flag
         * is checked.
         */
        private fun isConsecutiveMessage(message1: ConversationMessage?, message2: ConversationMessage): Boolean {
            if (message1 == null) return false
            if (message2.messageRecord!!.isRedFlagged) return false
            if (message1.messageRecipient!!.id != message2.messageRecipient!!.id) return false
            if (message1.messageRecord!!.type != CommsHubMessageType.NORMAL) return false
            if (message2.messageRecord!!.type != CommsHubMessageType.NORMAL) return false
            if (message1.messageRecord!!.thread != null || message2.messageRecord!!.thread != null) return false

            // The difference is absolute and truncated to whole minutes. Rows 179,999 ms apart
            // give 2 and still group, while 180,000 ms gives 3 and starts a new group.
            val minsDiff = TimeUnit.MILLISECONDS.toMinutes(Math.abs(message1.messageRecord!!.createdTime!!.time - message2.messageRecord!!.createdTime!!.time))
            return minsDiff <= 2
        }
    }
}
