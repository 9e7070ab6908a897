/*
 * Sends chat messages, starts conversations and opens reply threads, turning a locally cached
 * outgoing message into server-backed records. Each public entry point picks a text or multimedia
 * path based on whether the message has attachments. Text paths make one API call and confirm the
 * cached message from the response. Multimedia paths first get a server message id, then save the
 * message and its attachments through the attachments repo, and enqueue an
 * `UploadAttachmentsWorker` for that thread and message. Their `Single` succeeds only after that
 * work reaches a finished state.
 */
package com.sylelor.team.di.commshub.sender

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.models.OutgoingMessage
import com.sylelor.team.di.commshub.room.entities.MessageEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.commshub.room.repo.AttachmentProcessingData
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.di.commshub.worker.UploadAttachmentsWorker
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor
import com.sylelor.team.di.net.commshub.model.ConversationRequest
import com.sylelor.team.di.net.commshub.models.CommsHubAttachmentStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia
import com.sylelor.team.utils.extensions.runOnMainThread
import com.sylelor.team.utils.extensions.unwrapResponses
import com.renmeto.rxworkmanagerobservers.extensions.getWorkInfoByIdObservable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Singleton
import timber.log.Timber
import javax.inject.Inject

/**
 * One shared instance, so every caller uses the same cache, repo, `WorkManager` and set of
 * subscriptions in `disposables`.
 */
@Singleton
class CommsHubMessageSender @Inject constructor(
        private val apiExecutor: CommsHubApiExecutor,
        private val manager: CommsHubManager,
        private val messagesCache: CommsHubMessagesCache,
        private val attachmentsRepo: CommshubOutGoingAttachmentsRepo,
        private val workManager: WorkManager
) {

    /**
     * Holds the fire-and-forget repo subscriptions started in `enqueueUploadWorker`'s error
     * handler and in the utility callbacks, for the lifetime of this singleton.
     */
    private val disposables = CompositeDisposable()

    //region Methods

    fun createConversation(userIds: List<Long>, outgoingMessage: OutgoingMessage, filteredBrandId: Long)
            : Single<Long> {

        // Emits the server id of the new conversation. With attachments, it emits only after the
        // upload work has succeeded.
        return when {
            outgoingMessage.hasAttachments() -> createMultimediaConversation(userIds, outgoingMessage, filteredBrandId)
            else -> createTextConversation(userIds, outgoingMessage, filteredBrandId)
        }

    }

    /**
     * The response is reduced to a pair of thread id and first message id. If `messages` is empty,
     * `first()` throws and the `Single` fails before any cache update.
     */
    private fun createMultimediaConversation(userIds: List<Long>,
                                             outgoingMessage: OutgoingMessage,
                                             filteredBrandId: Long): Single<Long> {
        // Unlike the text path, the request is built with `hasAttachments()`, which is true
        // whenever this branch is chosen.
        return manager.createConversation(ConversationRequest.create(userIds,
                        outgoingMessage,
                        outgoingMessage.hasAttachments(),
                        filteredBrandId))
                .map { it.id to it.messages.first().id }
                .doOnSuccess {
                    // Re-keys the locally created thread under the server thread id, so later
                    // cache calls can use the server id.
                    messagesCache.moveThread(outgoingMessage.threadId, it.first)
                    // Binds the server message id to the local message found by its uuid.
                    // `enqueueUploadWorker` later marks failures by this id.
                    messagesCache.setMessageId(it.first, it.second, outgoingMessage.uuid)
                }
                .flatMap { enqueueUploadWorker(it.first, it.second, outgoingMessage, null, null).map { _ -> it.first } }
    }

    /**
     * Needs no worker: one request creates the conversation and its message, and the cache is
     * confirmed from the response.
     */
    private fun createTextConversation(userIds: List<Long>,
                                       outgoingMessage: OutgoingMessage,
                                       filteredBrandId: Long): Single<Long> {
        return manager.createConversation(ConversationRequest.create(userIds,
                        outgoingMessage,
                        false,
                        filteredBrandId))
                .doOnSuccess { response ->
                    val threadId = response.id
                    // first message in list will be outgoing message
                    val messageDTO = response.messages.first()

                    // Moving the thread first matters, because `confirmSentMessage` below looks
                    // the message up by the server thread id.
                    messagesCache.moveThread(outgoingMessage.threadId, threadId)

                    // Updates the message found by uuid with the server id, NORMAL status and the
                    // server's profanity flag.
                    messagesCache.confirmSentMessage(threadId,
                            outgoingMessage.uuid,
                            messageDTO.id,
                            ConversationMessageStatus.NORMAL,
                            messageDTO.isProfane)
                }
                .map { it.id }
    }

    // endregion

    // region Attachments flow

    private fun enqueueUploadRequest(threadId : Long, messageId : Long) = OneTimeWorkRequestBuilder<UploadAttachmentsWorker>()
            .addTag(UploadAttachmentsWorker.getTag())
            .setInputData(createWorkData(threadId, messageId))
            // Expedited, falling back to a regular request when the expedited quota is used up
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
            .build()
            .let {
                // REPLACE means that if unfinished work already exists under this thread and message
                // name, the earlier request is cancelled and this one runs. The name is built from
                // both ids, so different messages never share a slot.
                workManager.enqueueUniqueWork(uniqueWorkName(threadId, messageId), ExistingWorkPolicy.REPLACE, it)
                // Turns the enqueued request into a `Single` that waits for this request's own
                // terminal `WorkInfo.State`.
                observeWorkState(it.id)
            }

    /**
     * Shared upload step for new conversations, plain sends and new threads. `parentThreadId` and
     * `parentMessageId` are null except when starting or replying in a thread.
     */
    private fun enqueueUploadWorker(threadId: Long, messageId: Long, outgoingMessage: OutgoingMessage, parentThreadId: Long?, parentMessageId: Long?): Single<WorkInfo.State> {
        // Order matters: the message row and attachment rows are written before the worker is
        // enqueued. Only SUCCEEDED passes; FAILED or CANCELLED becomes an error, as do failures
        // while saving.
        return saveMessageWithAttachments(threadId, messageId, outgoingMessage, parentThreadId, parentMessageId)
                .flatMap { enqueueUploadRequest(threadId, messageId) }
                .flatMap { result -> if (result == WorkInfo.State.SUCCEEDED) Single.just(result) else Single.error<WorkInfo.State>(Throwable("Work failed")) }
                .doOnError { error ->
                    val outgoingStatus = ConversationMessageStatus.fromError(error)
                    // Any failure in this chain, whether from saving, enqueueing or a
                    // non-SUCCEEDED state, marks the cached message failed by server thread and
                    // message id. The status is derived from the error.
                    messagesCache.markMessageFailed(threadId,
                            messageId,
                            outgoingStatus)

                    // The stored message row gets the matching status through
                    // `MessageEntityStatus.fromConversationStatus`. This runs on its own
                    // subscription, so the caller still receives the original error.
                    attachmentsRepo.updateMessageStatus(messageId, MessageEntityStatus.fromConversationStatus(outgoingStatus))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, Throwable::printStackTrace)
                            .also { disposables.add(it) }
                }
                .subscribeOn(Schedulers.io())
    }

    // endregion

    //region Messaging utility methods

    private fun uniqueWorkName(threadId: Long, messageId: Long) = "$threadId - $messageId"

    /**
     * Passes the ids to the worker under the string keys "EXTRA_THREAD_ID" and "EXTRA_MESSAGE_ID";
     * anything reading this data must use the same keys. The same pair also names the unique work:
     * thread 12 and message 34 give "12 - 34".
     */
    private fun createWorkData(threadId: Long, messageId: Long): Data {
        return Data.Builder()
                .putLong("EXTRA_THREAD_ID", threadId)
                .putLong("EXTRA_MESSAGE_ID", messageId)
                .build()
    }

    /**
     * Writes the message entity, then inserts its attachments keyed by message id. Each attachment
     * keeps its list position as an index, and null attachments become an empty list.
     */
    private fun saveMessageWithAttachments(threadId: Long,
                                           messageId: Long,
                                           outgoingMessage: OutgoingMessage,
                                           parentThreadId: Long?,
                                           parentMessageId: Long?): Single<Unit> {
        // `andThen` starts the insert only after the update completes. `toSingleDefault(Unit)`
        // lets the caller chain with `flatMap`.
        return attachmentsRepo.updateMessage(MessageEntity.fromOutgoing(threadId, messageId, outgoingMessage, parentThreadId, parentMessageId))
                .andThen(attachmentsRepo.insertAttachments(outgoingMessage.attachments.orEmpty()
                        .mapIndexed { index, it -> AttachmentProcessingData.fromOutgoingAttachment(it, index) }, messageId))
                .toSingleDefault(Unit)
    }

    /**
     * Lazy: nothing is observed until the returned `Single` is subscribed.
     */
    private fun observeWorkState(workId : UUID): Single<WorkInfo.State> =
            Single.create { emitter -> observeWorkStateOnEmitter(workId, emitter) }

    /**
     * Emits the first finished state (SUCCEEDED, FAILED or CANCELLED) and ignores ENQUEUED,
     * RUNNING and BLOCKED updates.
     */
    private fun observeWorkStateOnEmitter(workId: UUID, emitter: SingleEmitter<WorkInfo.State>) {
        // The observation is started through `runOnMainThread`. If the info stream ends before any
        // finished state, `firstOrError` errors the emitter with `NoSuchElementException`.
        runOnMainThread {
            // The subscription is bound to the emitter. Disposing the returned Single stops this
            // observation.
            workManager.getWorkInfoByIdObservable(workId)
                    .filter { it.state.isFinished }
                    .firstOrError()
                    .map { it.state }
                    .subscribe(emitter::onSuccess, emitter::onError)
                    .also { emitter.setDisposable(it) }
        }
    }

    /**
     * A non-null `draftMessageId` is reused as the server message id and no send request is made.
     * Otherwise the API creates the message and its id is taken from the unwrapped response.
     */
    private fun sendMultimediaMessage(threadId: Long,
                                      outgoingMessage: OutgoingMessage,
                                      parentThreadId: Long?,
                                      threadedMessageId: Long?): Single<Long> {
        // region Upload flow

        return (outgoingMessage.draftMessageId?.let { Single.just(it) }
                ?: apiExecutor.sendMessage(threadId,
                        outgoingMessage.uuid,
                        outgoingMessage.content,
                        outgoingMessage.isRedFlagged)
                        .unwrapResponses()
                        .map { it.id })
                .doOnError { error ->
                    Timber.e(error)
                    // This handler is placed before `flatMap`, so it covers only getting the
                    // message id and marks the message failed by its local thread id and uuid.
                    // Later upload failures are handled in `enqueueUploadWorker`.
                    messagesCache.markUuidFailed(outgoingMessage.threadId,
                            outgoingMessage.uuid,
                            status = ConversationMessageStatus.fromError(error))
                }
                .flatMap { messageId ->
                    // reset id in message records
                    messagesCache.setMessageId(threadId, messageId, outgoingMessage.uuid)
                    // `threadedMessageId` becomes the stored entity's parent message id. The
                    // caller receives the message id once the upload work has succeeded.
                    enqueueUploadWorker(threadId, messageId, outgoingMessage, parentThreadId, threadedMessageId).map { messageId }
                }
    }

    // endregion

    private fun routeSendMessage(threadId: Long,
                                 outgoingMessage: OutgoingMessage,
                                 parentThreadId: Long?,
                                 threadedMessageId: Long?): Single<Long> {
        // With no attachments, `parentThreadId` and `threadedMessageId` are not used at all.
        return when {
            outgoingMessage.hasAttachments() -> sendMultimediaMessage(threadId, outgoingMessage, parentThreadId, threadedMessageId)
            else -> sendTextMessage(threadId, outgoingMessage)
        }
    }

    /**
     * Sends content, lightweight attachments and an optional poll in one request, so no background
     * work is involved. On success the cache also stores the poll returned by the server.
     */
    private fun sendTextMessage(threadId: Long, outgoingMessage: OutgoingMessage): Single<Long> {
        return apiExecutor.sendMessageWithPoll(threadId,
                        outgoingMessage.uuid,
                        outgoingMessage.content,
                        outgoingMessage.isRedFlagged,
                        outgoingMessage.lightWeightAttachments,
                        outgoingMessage.poll)
                .unwrapResponses()
                .doOnSuccess { messageDto ->
                    messagesCache.confirmSentMessage(threadId,
                            outgoingMessage.uuid,
                            messageDto.id,
                            ConversationMessageStatus.NORMAL,
                            messageDto.isProfane,
                            messageDto.poll)
                }
                .doOnError { error ->
                    Timber.e(error)
                    // Uses `outgoingMessage.threadId`, the thread the message was cached under
                    // locally, not the `threadId` argument.
                    messagesCache.markUuidFailed(outgoingMessage.threadId,
                            outgoingMessage.uuid,
                            status = ConversationMessageStatus.fromError(error))
                }
                .map { it.id }
    }

    //endregion

    //region Thread

    private fun startThreadWithMultimediaMessage(parentThreadId: Long, parentMessageId: Long, outgoingMessage: OutgoingMessage): Single<Long> {
        // Passing `createDraft = true` asks the server to create the thread with its first
        // message. That message id is then used for the attachment upload.
        return apiExecutor.startThread(parentThreadId,
                parentMessageId,
                outgoingMessage.uuid,
                outgoingMessage.content,
                outgoingMessage.isRedFlagged,
                createDraft = true)
                .unwrapResponses()
                .map { it.id to it.messages.first().id }
                .doOnSuccess {
                    // Same re-keying as in a new multimedia conversation: the local thread becomes
                    // the server thread, and the uuid is bound to the server message id.
                    messagesCache.moveThread(outgoingMessage.threadId, it.first)
                    messagesCache.setMessageId(it.first, it.second, outgoingMessage.uuid)
                    // Links the new thread to the parent message it replies to, inside the parent
                    // thread.
                    messagesCache.attachThread(parentThreadId, it.first, parentMessageId)
                }
                .doOnError {
                    // Sits before `flatMap`, so only a failed `startThread` call marks the message
                    // failed by uuid. Upload failures are marked by `enqueueUploadWorker`.
                    messagesCache.markUuidFailed(outgoingMessage.threadId,
                            outgoingMessage.uuid,
                            status = ConversationMessageStatus.fromError(it))
                }
                .flatMap { enqueueUploadWorker(it.first, it.second, outgoingMessage, parentThreadId, parentMessageId).map { _ -> it.first } }
    }

    /**
     * `messageId` here is the parent message being replied to, not the id of the new message. The
     * new message's id comes from `response.messages.first()`.
     */
    private fun startThreadWithTextMessage(parentThreadId: Long, messageId: Long, outgoingMessage: OutgoingMessage): Single<Long> {
        return apiExecutor.startThread(parentThreadId,
                messageId,
                outgoingMessage.uuid,
                outgoingMessage.content,
                outgoingMessage.isRedFlagged,
                createDraft = false,
                lightWeightAttachments = outgoingMessage.lightWeightAttachments)
                .unwrapResponses()
                .doOnSuccess { response ->
                    val threadId = response.id
                    // first message in list will be outgoing message
                    val messageDTO = response.messages.first()

                    messagesCache.moveThread(outgoingMessage.threadId, threadId)
                    // Attaching happens after the move, so the link points to the server thread
                    // id.
                    messagesCache.attachThread(parentThreadId, threadId, messageId)

                    messagesCache.confirmSentMessage(threadId,
                            outgoingMessage.uuid,
                            messageDTO.id,
                            ConversationMessageStatus.NORMAL,
                            messageDTO.isProfane)
                }
                .doOnError { error ->
                    Timber.e(error)
                    messagesCache.markUuidFailed(outgoingMessage.threadId,
                            outgoingMessage.uuid,
                            status = ConversationMessageStatus.fromError(error))
                }
                .map { it.id }
    }

    //endregion

    // region Utils

    fun markAsSent(messageId: Long) {
        // Once the server has the message, its stored row and attachments are deleted. Errors are
        // only printed, and the result is observed on the main thread.
        attachmentsRepo.deleteMessageWithAttachments(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Throwable::printStackTrace)
                .also { disposables.add(it) }
    }

    /**
     * Copies server-reported media details and status into the stored attachment.
     * `toSingleDefault` only adapts the `Completable` so the subscription has a success callback.
     */
    fun onMediaUpdated(attachmentId: Long, commsHubMedia: CommsHubMessageMedia) {
        attachmentsRepo.updateAttachmentDetails(attachmentId,
                commsHubMedia.path,
                commsHubMedia.thumbnailHref,
                commsHubMedia.duration,
                commsHubMedia.mp4Href,
                commsHubMedia.href,
                ConversationAttachmentStatus.fromAttachmentStatus(commsHubMedia.status))
                .toSingleDefault(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Throwable::printStackTrace)
                .also { disposables.add(it) }
    }

    /**
     * Updates only the attachment's status, mapped from the server enum to the local one.
     */
    fun onMediaUploaded(attachmentId: Long, status: CommsHubAttachmentStatus) {
        attachmentsRepo.updateAttachmentStatus(attachmentId, ConversationAttachmentStatus.fromAttachmentStatus(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Throwable::printStackTrace)
                .also { disposables.add(it) }
    }

    // endregion

    // region Main access methods

    fun sendMessage(threadId: Long, outgoingMessage: OutgoingMessage, parentThreadId: Long?, threadedMessageId: Long?): Single<Long> {
        // The returned `Single` emits the server message id. With attachments, it emits only after
        // the upload work has succeeded.
        return routeSendMessage(threadId, outgoingMessage, parentThreadId, threadedMessageId)
    }

    /**
     * Emits the new thread's server id. The multimedia branch also waits for the upload work, as
     * `createConversation` does.
     */
    fun startThread(parentThreadId: Long, messageId: Long, outgoingMessage: OutgoingMessage): Single<Long> {
        return when {
            outgoingMessage.hasAttachments() -> startThreadWithMultimediaMessage(parentThreadId, messageId, outgoingMessage)
            else -> startThreadWithTextMessage(parentThreadId, messageId, outgoingMessage)
        }
    }

    // endregion
}
