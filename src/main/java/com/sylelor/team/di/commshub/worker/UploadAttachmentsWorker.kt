/*
 * Runs as a foreground WorkManager job that uploads the files of one outgoing message. createWork
 * reads the thread and message ids from the input data, builds the notification, then runs
 * uploadAttachments. uploadAttachments loads the message's attachments from
 * CommshubOutGoingAttachmentsRepo, gets a presigned URL for each one not yet uploaded, records the
 * returned media id, and hands off to uploadFileSingle. uploadFileSingle sends the cached file and
 * marks it uploaded in both the messages cache and the repo. If any step fails, the message is
 * marked failed in both stores.
 */
package com.sylelor.team.di.commshub.worker

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.sylelor.team.R
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.notifications.CommshubNotificationsManager
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.models.CommsHubPreSignedUrl
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.utils.extensions.subscribeOnIo
import com.sylelor.team.utils.extensions.unwrapResponses
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single

@HiltWorker
class UploadAttachmentsWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val commshubOutGoingAttachmentsRepo: CommshubOutGoingAttachmentsRepo,
    private val commsHubMessagesCache: CommsHubMessagesCache,
    private val filesUploader: FilesUploader,
    private val commsHubApiExecutor: CommsHubApiExecutor,
    private val commshubNotificationsManager: CommshubNotificationsManager
) : RxWorker(context, params) {
    override fun createWork(): Single<Result> {
        // The foreground notification is built before any upload starts, so the upload runs as a
        // foreground data-sync job.
        return getForegroundInfo().flatMap { foregroundInfo ->
            setForegroundAsync(foregroundInfo)

            // Missing keys default to 0, so work enqueued without these extras queries attachments
            // for message 0.
            val threadId = inputData.getLong("EXTRA_THREAD_ID", 0)
            val messageId = inputData.getLong("EXTRA_MESSAGE_ID", 0)

            uploadAttachments(
                threadId = threadId,
                messageId = messageId
            ).map { Result.success() }
                .onErrorResumeNext {
                    // The error is turned into a status that is written to both the cache and the
                    // repo. Result.failure is returned only after the repo update completes, so
                    // WorkManager records the job as failed rather than retrying it.
                    val status = ConversationMessageStatus.fromError(it)
                    commsHubMessagesCache.markMessageFailed(threadId, messageId, status)
                    val messageEntityStatus =
                        MessageEntityStatus.fromConversationStatus(status)
                    commshubOutGoingAttachmentsRepo.updateMessageStatus(messageId, messageEntityStatus)
                        .subscribeOnIo()
                        .toSingleDefault(Result.failure())
                }
        }
    }

    override fun getForegroundInfo(): Single<ForegroundInfo> {
        return Single.fromCallable { createForegroundInfo() }
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val title = context.getString(R.string.commsHubUploadMessage)
        val notification = commshubNotificationsManager.createNotification(title)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            // The same notification id is used in both branches. The service type argument is
            // passed only on Android Q and later.
            ForegroundInfo(1001, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else
            ForegroundInfo(1001, notification)
    }

    private fun uploadAttachments(threadId: Long, messageId: Long): Single<Array<Any>> {
        return commshubOutGoingAttachmentsRepo.getAttachmentsForMessage(messageId)
            .flatMap { attachmentEntities ->
                if (attachmentEntities.any { it.mediaType != CommsHubMediaType.AUDIO }) {
                    BrasaRioManager.manager.trackEvent(BrasaRioXEvent.UPLOAD_ATTACHMENT)
                }
                // Attachments that are already uploaded are skipped. A rerun after a partial
                // failure therefore sends only the remaining files.
                attachmentEntities.filterNot { it.isUploaded() }
                    .map { attachment ->
                        val mediaRequest = if (attachment.attachmentId != null) {
                            commsHubApiExecutor.getMediaPresignedUrl(
                                threadId,
                                messageId,
                                attachment.attachmentId
                            )
                        } else {
                            commsHubApiExecutor.requestMediaUpload(
                                conversationId = threadId,
                                messageId = messageId,
                                fileName = attachment.fileName,
                                mediaType = attachment.mediaType,
                                clientIdentifier = attachment.uuid.orEmpty()
                            )
                        }

                        // The media id is saved to the cache and the repo before the file is sent,
                        // so the id exists even if the upload then fails.
                        mediaRequest
                            .unwrapResponses()
                            .flatMap { signedUrl ->
                                commsHubMessagesCache.updateAttachmentMediaId(
                                    threadId,
                                    messageId,
                                    attachment.uuid.orEmpty(),
                                    signedUrl.id
                                )

                                commshubOutGoingAttachmentsRepo.attachToMessage(
                                    attachment.id,
                                    signedUrl.id
                                ).toSingleDefault(signedUrl)
                                    .subscribeOnIo()
                            }
                            .flatMap { signedUrl ->
                                uploadFileSingle(
                                    signedUrl,
                                    attachment,
                                    threadId,
                                    messageId
                                )
                            }
                            // Media the server already has counts as uploaded
                            .onErrorResumeNext { err ->
                                if (err is ApiErrorException && err.apiError?.code == ApiError.Code.MEDIA_ALREADY_UPLOADED) {
                                    // Unit stands in for a finished upload, so this attachment
                                    // does not fail the zip.
                                    Single.just(Unit)
                                } else {
                                    Single.error(err)
                                }
                            }
                    }.let { if (it.isEmpty()) Single.just(emptyArray<Any>()) else Single.zipArray({ arrayOfUnits: Array<Any> -> arrayOfUnits }, *it.toTypedArray()) }
            }
    }

    private fun uploadFileSingle(
        preSignedUrl: CommsHubPreSignedUrl,
        attachmentEntity: AttachmentEntity,
        threadId: Long,
        messageId: Long
    ): Single<Unit> {
        // A missing cache file throws while the flatMap runs. That surfaces as a plain error, not
        // an ApiErrorException, so it marks the message failed.
        return filesUploader.uploadFile(
            preSignedUrl.preSignedUrl,
            commshubOutGoingAttachmentsRepo.getCacheFile(attachmentEntity.fileRecordName)
                ?: throw Exception("file can't be retrieved"),
            attachmentEntity.uuid.orEmpty()
        ).map { preSignedUrl.id }
            .doOnSuccess { attachmentId ->
                commsHubMessagesCache.markMediaUploaded(threadId, messageId, attachmentId)
            }
            .flatMap { mediaId ->
                commshubOutGoingAttachmentsRepo.updateAttachmentStatus(
                    mediaId,
                    ConversationAttachmentStatus.UPLOADED_TO_S3
                ).toSingleDefault(Unit)

            }
    }

    companion object {
        /**
         * The class name plus "_TAG" gives a stable string, and getTag exposes it outside the
         * class.
         */
        private val TAG = UploadAttachmentsWorker::class.java.name + "_TAG"
        fun getTag() = TAG
    }
}
