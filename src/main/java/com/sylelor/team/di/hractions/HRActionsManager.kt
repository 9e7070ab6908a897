/*
 * Declares the operations for loading, signing and acknowledging HR actions, reading category
 * lists, brand settings and documents, and checking text for profanity, each returned as an RxJava
 * Single wrapping a Response.
 */
package com.sylelor.team.di.hractions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.di.net.model.hractions.SigningRequestBody
import com.sylelor.team.di.net.profanity.model.ProfanityCheckBody

import io.reactivex.Single

interface HRActionsManager {
    fun getHRAction(hrActionId: Long): Single<Response<HRAction?>>
    fun signHRAction(
        id: Long,
        signingRequestBody: SigningRequestBody
    ): Single<Response<*>>

    fun getHRActions(): Single<Response<List<HRAction>>>
    fun acknowledgeHRAction(id: Long): Single<Response<*>>
    fun getHRActionBrandsSettings(brandId: Long): Single<Response<*>>
    /**
     * When forceRefresh is false an implementation may answer from previously loaded actions
     * instead of calling the network.
     */
    fun getOtherHRActionsList(forceRefresh: Boolean): Single<Response<List<HRAction>>>
    fun getDisciplinaryHRActionsList(forceRefresh: Boolean): Single<Response<List<HRAction>>>
    fun getDocumentHRActions(documentId: Long): Single<Response<*>>
    fun getCommendationHRActionsList(forceRefresh: Boolean): Single<Response<List<HRAction>>>
    fun checkProfanity(profanityCheckBody: ProfanityCheckBody): Single<Response<*>>
}
