/*
 * Contract for loading good faith estimates, their summary and detail documents, and for listing,
 * fetching and confirming documents, each returned as an untyped RxJava Single.
 */
package com.sylelor.team.di.gfe

import com.sylelor.team.di.net.core.model.ConfirmDocumentBody
import io.reactivex.Single

interface GFEManager {
    fun getGfeList(state: String? = null): Single<*>
    fun getGfeSummary(): Single<*>
    fun getGfeDetailsDocument(gfeId: Long): Single<*>
    fun getDocuments(): Single<*>
    fun getSignedDocument(documentId: Long): Single<*>
    fun confirmDocument(documentId: Long, confirmDocumentBody: ConfirmDocumentBody): Single<*>
}
