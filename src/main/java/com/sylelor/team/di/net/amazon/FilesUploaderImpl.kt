/*
 * Uploads and downloads files through a Retrofit service built on first use with a base URL from
 * build config. Each upload wraps the file body in UploadingProgressRequestBody, whose listener
 * pushes FileUploadingEvent values into one shared PublishSubject that observeProgress exposes.
 * That subject replays nothing, so a caller must subscribe to progress before the upload starts.
 * Both transfers build their Retrofit Call eagerly and execute it synchronously when the Rx source
 * is subscribed. A Call runs only once, so each transfer needs a fresh method call rather than a
 * resubscription.
 */
package com.sylelor.team.di.net.amazon

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

class FilesUploaderImpl @Inject constructor() : FilesUploader {

    /**
     * Built lazily, so config is read and the client created on the first transfer, not at
     * injection.
     */
    private val apiService: FilesApisService by lazy {
        createRetrofitService()
    }

    /**
     * Shared by all uploads; concurrent uploads interleave here and are told apart by the event's
     * identifier.
     */
    private val progressSubject: PublishSubject<FileUploadingEvent> = PublishSubject.create()

    override fun uploadFile(url: String, file: File, identifier: String): Single<Response<Void>> {
        val call = buildUploadCall(url, file, identifier)
        return Single.create<Response<Void>> { emmiter ->
            try {
                val response = call.execute()
                if (response.isSuccessful) {
                    // The body type is Void, so the wrapped value carries no data and only signals
                    // success.
                    emmiter.onSuccess(Response.success(response.body()))
                } else {
                    // A non-2xx status becomes an error carrying the HTTP status message.
                    emmiter.onError(Throwable(response.message() ?: ""))
                }
            } catch (e: Exception) {
                emmiter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
    }


    /**
     * LATEST keeps only the newest event for a slow subscriber, so intermediate progress values
     * may be skipped.
     */
    override fun observeProgress(): Flowable<FileUploadingEvent> =
        progressSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun downloadFile(url: String, destination: File): Completable {
        // Unlike uploadFile, no scheduler is applied, so the blocking execute runs on whatever
        // scheduler the subscriber chooses.
        val call = apiService.downloadFile(url)
        return Completable.create {
            try {
                val response = call.execute()
                if (response.isSuccessful) {
                    // A null body throws here and is caught below, reaching the subscriber as an
                    // error.
                    val body = response.body()!!
                    if (writeResponseToFile(body, destination)) {
                        it.onComplete()
                    } else {
                        it.onError(IOException("Failed to write file: ${destination.path}"))
                    }
                } else {
                    it.onError(Throwable(response.message() ?: ""))
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    private fun writeResponseToFile(body: ResponseBody, destination: File): Boolean {
        try {
            var inputStream: InputStream? = null
            var os: FileOutputStream? = null
            try {
                // Copies in 4096-byte chunks; contentLength is -1 when the server gives no length,
                // which only affects the log line.
                val fileReader = ByteArray(4096)
                var fileSizeDownloaded: Long = 0
                val fileSize = body.contentLength()
                inputStream = body.byteStream()
                os = FileOutputStream(destination)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    os.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Timber.d("file download: $fileSizeDownloaded of $fileSize")
                }
                os.flush()
                // The streams are closed in finally after this return; an IOException from close
                // replaces the true result and the outer catch turns it into false.
                return true
            } catch (e: IOException) {
                return false
            } finally {
                inputStream?.close()
                os?.close()
            }
        } catch (e: IOException) {
            // Catches IOExceptions thrown while closing the streams in the inner finally.
            return false
        }
    }

    private fun buildUploadCall(url: String, file: File, identifier: String): Call<Void?> {
        val requestBody = UploadingProgressRequestBody(
            file.asRequestBody("image".toMediaTypeOrNull()),
            UploadListener(file, identifier)
        )
        return apiService.uploadFile(url, requestBody)
    }

    private fun createRetrofitService(): FilesApisService {
        // A read timeout of 0 disables read timeouts in OkHttp, so long downloads are not cut off,
        // while writes time out after 60 seconds.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
        return Retrofit.Builder()
            .baseUrl(SylelorBuildConfig.getConfigValue("AMAZAON_S3_MEDIA_UPLOAD_API"))
            .client(okHttpClientBuilder.build())
            .build()
            .create(FilesApisService::class.java)
    }

    /**
     * Inner class so it can reach the outer progressSubject.
     */
    private inner class UploadListener(private val file: File, private val identifier: String) :
        UploadingProgressRequestBody.FileUploadProgressListener {
        override fun onProgress(bytesWritten: Long, contentLength: Long) {
            // Subjects require serialized onNext calls, and uploads on separate io threads may
            // report at once, so the lock serializes them.
            synchronized(progressSubject) {
                progressSubject.onNext(
                    FileUploadingEvent(
                        file,
                        bytesWritten,
                        contentLength,
                        identifier
                    )
                )
            }
        }
    }
}
