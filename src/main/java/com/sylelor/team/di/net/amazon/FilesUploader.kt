/*
 * Contract for uploading a file to a URL, downloading a URL into a file, and watching upload
 * progress events tagged by identifier.
 */
package com.sylelor.team.di.net.amazon

import io.reactivex.Completable
import io.reactivex.Flowable
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single
import java.io.File

interface FilesUploader {
    fun uploadFile(url: String, file: File, identifier: String = ""): Single<Response<Void>>
    fun observeProgress(): Flowable<FileUploadingEvent>
    fun downloadFile(url: String, destination: File): Completable
}
