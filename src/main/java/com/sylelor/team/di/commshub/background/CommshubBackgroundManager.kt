/*
 * Reconciles messages that are still stored locally as SENDING with their state on the server.
 * Each time the app comes to the foreground while a user is logged in, the SENDING messages and
 * their attachments are loaded, fetched from the server by id and handled one by one. Drafts get
 * their attachment records merged and their upload worker enqueued again. Active messages update
 * the shared messages cache and their outgoing record is deleted. Logging out, or starting while
 * logged out, cancels work and wipes the outgoing tables, and every subscription is kept in one
 * CompositeDisposable.
 */
package com.sylelor.team.di.commshub.background

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.di.commshub.worker.UploadAttachmentsWorker
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor
import com.sylelor.team.di.net.commshub.models.CommshubMediaInfo
import com.sylelor.team.di.net.commshub.models.MessageInfo
import com.sylelor.team.di.net.commshub.models.MessageInfoStatus
import com.sylelor.team.utils.extensions.subscribeOnIo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class CommshubBackgroundManager @Inject constructor(
    private val outgoingAttachmentsRepo: CommshubOutGoingAttachmentsRepo,
    private val apiExecutor: CommsHubApiExecutor,
    private val authHandler: AuthHandler,
    private val authManager: AuthManager,
    private val messagesCache: CommsHubMessagesCache,
    private val workManager: WorkManager,
    applicationLifeCycleListener: ApplicationLifeCycle
) : ApplicationLifeCycle.LifeCycleChangeListener, AuthStatusListener {

    /**
     * Holds every subscription this singleton starts. It is only cleared, never disposed, so
     * subscriptions added after a later login are still tracked.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registers for foreground and auth changes before anything else. A manager built while nobody
     * is logged in starts by wiping any outgoing data left from an earlier session.
     */
    init {
        applicationLifeCycleListener.addLifeCycleChangeListener(this)
        authManager.addAuthStatusListener(this)
        if (!isLoggedIn()) {
            clearAllTables()
        }
    }

    /**
     * Runs the whole reconcile chain off the main thread. Any error from the repo, the network or
     * an update only reaches the printStackTrace handler, and the messages stay in SENDING until
     * the next foreground.
     */
    private fun checkForUpdatesOnCachedMessages() {
        if (!isLoggedIn()) {
            //Not logged in
            return
        }
        val disposable = outgoingAttachmentsRepo.getMessagesByStatus(MessageEntityStatus.SENDING)
            .flatMap { messageWithAttachments ->
                if (messageWithAttachments.isEmpty()) {
                    // With no pending messages the network request is skipped entirely.
                    return@flatMap Single.just(Unit)
                }
                // Keyed by message id. If two rows share an id, associate keeps the last one.
                val messagesMap = messageWithAttachments.associate { it.message.messageId to it.message }
                // Cached attachments indexed by server id and by client uuid
                val allAttachments = HashMap(
                    messageWithAttachments
                        .flatMap { it.attachments }
                        .filter { it.attachmentId != null }
                        .associateBy { it.attachmentId!! }
                )

                // Attachments without a uuid cannot be matched this way and are left out. With
                // duplicate uuids the last one wins.
                val existingAttachmentsByClientId = HashMap(
                    messageWithAttachments.flatMap { it.attachments }
                        .filter { it.uuid != null }
                        .associateBy { it.uuid!! }
                )
                // A message whose thread id is missing here makes handleMessage return at once, so
                // it is neither cached nor deleted.
                val threadIdsByMessageIdsMap = messageWithAttachments.map { it.message }.associate { it.messageId to it.threadId }

                // The ids of messages still in SENDING are sent to getMessagesByIds, and each
                // returned MessageInfo is reconciled locally. If resultInfo.data is null, the
                // lambda yields null, which RxJava rejects as a flatMap result, so the chain ends
                // in the error handler.
                apiExecutor.getMessagesByIds(messagesMap.keys.toList()).flatMap { resultInfo ->
                    resultInfo.data?.let { data ->
                        Completable.merge(data.map {
                            // Completable.merge subscribes to all updates together and fails as
                            // soon as any one of them fails.
                            buildMessageUpdate(
                                it,
                                allAttachments,
                                threadIdsByMessageIdsMap[it.id],
                                messagesMap[it.id], existingAttachmentsByClientId
                            )
                        }).toSingleDefault(Unit).subscribeOnIo()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}) { it.printStackTrace() }
        disposables.add(disposable)
    }

    /**
     * Wipes the outgoing message and attachment tables on the io scheduler, with the subscription
     * kept in the shared set.
     */
    private fun clearAllTables() {
        val disposable = outgoingAttachmentsRepo.clearAllData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}) { it.printStackTrace() }
        disposables.add(disposable)
    }

    /**
     * Builds the work for one server message: an attachment write for drafts only, followed by
     * handleMessage. For example, a draft with two media items, one matching a cached record by
     * server id and one matching nothing, writes one merged record, because mapNotNull drops the
     * unmatched one.
     */
    private fun buildMessageUpdate(
        messageInfo: MessageInfo,
        attachmentsById: HashMap<Long, AttachmentEntity>,
        threadId: Long?,
        messageEntity: MessageEntity?,
        attachmentsByClientId: HashMap<String, AttachmentEntity>
    ): Completable {
        val attachmentsUpdate = if (messageInfo.messageInfoStatus != MessageInfoStatus.DRAFT) {
            //Only draft messages update their attachment records
            Completable.complete()
        } else {
            val updatedAttachments = messageInfo.mediaList.mapNotNull {
                val attachment =
                    attachmentsById[it.id] ?: attachmentsByClientId[it.clientIdentifier]
                attachment?.mergeAttachment(it)
            }
            outgoingAttachmentsRepo.insertAttachmentRecords(updatedAttachments)
        }
        // doFinally runs handleMessage whether the insert completes or fails, and also if it is
        // disposed, so cache updates do not depend on the attachment write succeeding.
        return attachmentsUpdate.doFinally {
            handleMessage(threadId, messageInfo, messageEntity)
        }
    }

    private fun isLoggedIn() = authManager.getCurrentUser() != null

    /**
     * Called from doFinally, so it runs on whatever thread ended the attachment write.
     */
    private fun handleMessage(threadId: Long?, messageInfo: MessageInfo, messageEntity: MessageEntity?) {
        // Without a thread id the message cannot be found in the cache, so nothing is done.
        threadId ?: return
        messagesCache.applyMediaInfo(threadId, messageInfo.id, messageInfo.mediaList)
        // Only ACTIVE messages count as delivered: moderation flags are applied, the parent thread
        // count is bumped and the outgoing record is deleted. A draft stays in SENDING and its
        // upload worker runs again (the same unique work as the sender's, kept if it still runs),
        // sending the attachments not yet uploaded; it is checked again on the next foreground.
        if (messageInfo.messageInfoStatus == MessageInfoStatus.DRAFT) {
            // The worker receives the thread and message ids under EXTRA_THREAD_ID and
            // EXTRA_MESSAGE_ID.
            workManager.enqueueUniqueWork(
                "$threadId - ${messageInfo.id}", ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<UploadAttachmentsWorker>()
                    .addTag(UploadAttachmentsWorker.getTag())
                    .setInputData(workDataOf("EXTRA_THREAD_ID" to threadId, "EXTRA_MESSAGE_ID" to messageInfo.id))
                    .build()
            )
        }
        if (messageInfo.messageInfoStatus == MessageInfoStatus.ACTIVE) {
            cacheMessage(
                threadId, messageInfo.id, messageInfo.isProfane, messageInfo.canBeThreaded,
                messageInfo.messageActionsAllowed
            )
            // The parent's thread count rises by 1 only when the outgoing entity exists and has
            // both a parent thread and a parent message id.
            updateParentMessage(
                messageEntity?.parentThreadId,
                messageEntity?.parentMessageId,
                threadId
            )
            // Deletes the outgoing record and its attachments by the server message id.
            val disposable = outgoingAttachmentsRepo.deleteMessageWithAttachments(messageInfo.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}) { it.printStackTrace() }
            disposables.add(disposable)
        }
    }

    /**
     * Marks the cached message NORMAL with the server's moderation flags. updateModeration takes
     * messageActionsAllowed before canBeThreaded, so the order here differs from this method's
     * parameters.
     */
    private fun cacheMessage(
        threadId: Long,
        messageId: Long,
        isProfane: Boolean,
        canBeThreaded: Boolean,
        messageActionsAllowed: Boolean
    ) {
        messagesCache.updateModeration(
            threadId,
            messageId,
            ConversationMessageStatus.NORMAL,
            isProfane,
            messageActionsAllowed,
            canBeThreaded
        )
    }

    /**
     * Copies the server's id, path and links onto the cached record and keeps its other fields,
     * such as the uuid. The status is whatever maxStatus returns for the local status and the one
     * mapped from the server's.
     */
    private fun AttachmentEntity.mergeAttachment(media: CommshubMediaInfo): AttachmentEntity {
        val status = ConversationAttachmentStatus.maxStatus(
            conversationAttachmentStatus,
            ConversationAttachmentStatus.fromAttachmentStatus(media.status)
        )
        return copy(
            attachmentId = media.id,
            path = media.path,
            mp4Href = media.mp4Href,
            href = media.href,
            thumbnailHref = media.thumbnailHref,
            conversationAttachmentStatus = status
        )
    }

    private fun updateParentMessage(parentThreadId: Long?, parentMessageId: Long?, threadId: Long) {
        if (parentMessageId != null && parentThreadId != null) {
            messagesCache.updateThreadCounts(
                parentThreadId, parentMessageId, threadId, 1
            )
        }
    }

    /**
     * Only the move to the foreground starts a reconcile. Every other lifecycle state is ignored.
     */
    override fun onLifeCycleChanged(status: ApplicationLifeCycle.LifeCycleStatus) {
        when (status) {
            ApplicationLifeCycle.LifeCycleStatus.IN_FOREGROUND -> checkForUpdatesOnCachedMessages()
            else -> {
            }
        }
    }

    /**
     * Only UnAuthorized reacts. Any other status leaves pending work and data in place.
     */
    override fun onAuthStatusChanged(status: AuthStatus) {
        if (status is AuthStatus.UnAuthorized) {
            // Cancels all work on this WorkManager instance, not only attachment uploads.
            workManager.cancelAllWork()
            val disposable = outgoingAttachmentsRepo.clearAllData()
                .subscribeOn(Schedulers.io())
                .doFinally {
                    // Clearing the shared CompositeDisposable here also cancels any other pending
                    // work it holds, while it stays usable for work after a later login.
                    disposables.clear()
                }
                .subscribe()
            disposables.add(disposable)
        }
    }
}
