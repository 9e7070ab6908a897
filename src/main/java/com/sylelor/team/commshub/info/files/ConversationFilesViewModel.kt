/*
 * Loads a conversation's attachments from CommsHubManager on the io scheduler and handles the
 * result on the main thread. Each file is wrapped with its message as a MessageFileItem, and the
 * list is split into media and documents. The two lists, their empty flags, a loading flag and
 * error events are published as LiveData. reload does nothing until loadConversation has stored an
 * id, and every subscription is handed to addDisposable.
 */
package com.sylelor.team.commshub.info.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.models.CommsHubFile
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ConversationFilesViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager
) : DisposableViewModel() {

    private var conversationId: Long? = null
    private var files: List<MessageFileItem> = ArrayList()

    private var mediaFilesMutable = MutableLiveData<Collection<MessageFileItem>>()
    val mediaFiles = mediaFilesMutable

    private var documentFilesMutable = MutableLiveData<Collection<MessageFileItem>>()
    val documentFiles = documentFilesMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingMutable

    private val mediaEmptyMutable = MutableLiveData<Boolean>()
    val mediaEmptyState: LiveData<Boolean> = mediaEmptyMutable

    private val documentsEmptyMutable = MutableLiveData<Boolean>()
    val documentsEmptyState: LiveData<Boolean> = documentsEmptyMutable

    private val errorMutable = MutableLiveData<Event<ApiError?>>()
    val errorEvents: LiveData<Event<ApiError?>> = errorMutable

    /**
     * Passes straight through to the manager's name display mode.
     */
    fun getEmployeeSideNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

    private fun loadConversationFiles(conversationId: Long) {
        // LiveData.setValue must run on the main thread, so loadConversationFiles has to be called
        // from there.
        loadingMutable.setValue(true)
        // Results are wrapped with Response.success here, so errors from the source reach only the
        // second subscribe handler.
        val single = commsHubManager.getConversationAttachments(conversationId).map { Response.success(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(single
            .subscribe({ response ->
                if (response.isSuccess && response.data != null) {
                    // Every CommsHubFile is paired with a ConversationMessage built from this
                    // conversation id and the file's own message.
                    setFiles(
                        response.data
                            ?.map { file: CommsHubFile ->
                                MessageFileItem(
                                    fileRecord = file,
                                    message = ConversationMessage
                                        .fromCommsHubMessage(conversationId, file.message)
                                )
                            }
                            ?: emptyList()
                    )
                } else {
                    // An unsuccessful response, or one with null data, shows up as an error event
                    // carrying response.error.
                    errorMutable.setValue(Event(response.error))
                }
                // Loading is cleared for both success and API error. A thrown error goes only to
                // the second handler, which clears loading there.
                loadingMutable.setValue(false)
            }, { error ->
                error.printStackTrace()
                // A thrown error produces an error event with a null ApiError, and the stack trace
                // is printed.
                errorMutable.setValue(Event(null))
                loadingMutable.setValue(false)
            })
        )
    }

    /**
     * The two filters split the input into parts that don't overlap. For example, files of type
     * IMAGE, VIDEO and any other type give media two items and documents one, so both empty flags
     * are false. An empty list sets both flags to true.
     */
    private fun setFiles(value: List<MessageFileItem>) {
        files = value
        mediaFilesMutable.setValue(
            value.filter { it.fileRecord.type == CommsHubMediaType.IMAGE
                    || it.fileRecord.type == CommsHubMediaType.VIDEO }
        )
        // The flag reads back the value just set, and is true if that value were null.
        mediaEmptyMutable.setValue(mediaFilesMutable.getValue()?.isEmpty() ?: true)
        documentFilesMutable.setValue(
            value.filter { it.fileRecord.type != CommsHubMediaType.IMAGE
                    && it.fileRecord.type != CommsHubMediaType.VIDEO }
        )
        documentsEmptyMutable.setValue(documentFilesMutable.getValue()?.isEmpty() ?: true)
    }

    fun loadConversation(conversationId: Long) {
        this.conversationId = conversationId
        loadConversationFiles(conversationId)
    }

    fun reload() {
        // Called before loadConversation, conversationId is null and nothing loads.
        conversationId?.let { loadConversationFiles(it) }
    }
}
