/*
 * Delegates each HRActionsManager call to one of three API executors, at most reshaping the
 * Response payload. getHRActions keeps the loaded list after success. The three category list
 * methods filter that list when it is non-empty and no refresh is forced; otherwise they reload
 * through getHRActions, which refreshes the list.
 */
package com.sylelor.team.di.hractions

import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.hractions.HRActionsApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.di.net.model.hractions.SigningRequestBody
import com.sylelor.team.di.net.profanity.ProfanityApisExecutor
import com.sylelor.team.di.net.profanity.model.ProfanityCheckBody

import io.reactivex.Single
import javax.inject.Inject

class HRActionsManagerImpl @Inject constructor(private val hrActionsApisExecutor: HRActionsApisExecutor,
                           private val coreApisExecutor: CoreApisExecutor,
                           private val profanityApisExecutor: ProfanityApisExecutor ): HRActionsManager {
    // Last list loaded by getHRActions; the category lists are filtered from it unless a refresh is forced
    private var hrActions: List<HRAction>? = null
    /**
     * Unwraps the details payload to its hrAction, so a null payload yields a null action inside
     * the same Response.
     */
    override fun getHRAction(hrActionId: Long): Single<Response<HRAction?>> =
        hrActionsApisExecutor.getActionDetails(hrActionId).map { it.map { details -> details?.hrAction } }

    /**
     * The map { it } re-infers the Single's element type as Response<*>, since RxJava's Single is
     * invariant in its type parameter.
     */
    override fun signHRAction(id: Long, signingRequestBody: SigningRequestBody): Single<Response<*>> =
        coreApisExecutor.signDocument(id, signingRequestBody).map { it }

    /**
     * doAfterSuccess stores the list only on success, after subscribers receive it; a null data
     * field clears the store, and an error keeps the previous list.
     */
    override fun getHRActions(): Single<Response<List<HRAction>>> =
        hrActionsApisExecutor.getHRActions().doAfterSuccess { hrActions = it.data }

    override fun acknowledgeHRAction(id: Long): Single<Response<*>> = hrActionsApisExecutor.acknowledgeAction(id).map { it }

    /**
     * Replaces the brand settings payload with its settings field, which is null when the payload
     * is null.
     */
    override fun getHRActionBrandsSettings(brandId: Long): Single<Response<*>> = hrActionsApisExecutor.getBrandSettings(brandId)
            .map { it.map { it?.settings } }

    override fun getOtherHRActionsList(forceRefresh: Boolean): Single<Response<List<HRAction>>> {
        // An empty cache counts as missing and is refetched. For example, cached OTHER,
        // DISCIPLINARY and OTHER actions make this emit a success holding the two OTHER actions,
        // with no network call.
        return if (hrActions != null && hrActions?.isNotEmpty()!! && !forceRefresh)
            Single.just(Response.success(hrActions?.filter { it.template.category == HRActionCategory.OTHER } ?: emptyList()))
        else getHRActions()
            .map { it.map { (it ?: emptyList()).filter { it.template.category == HRActionCategory.OTHER } } }
    }

    override fun getDisciplinaryHRActionsList(forceRefresh: Boolean): Single<Response<List<HRAction>>> {
        return if (hrActions != null && hrActions?.isNotEmpty()!! && !forceRefresh)
            Single.just(Response.success(hrActions?.filter { it.template.category == HRActionCategory.DISCIPLINARY } ?: emptyList()))
        else getHRActions()
            .map { it.map { (it ?: emptyList()).filter { it.template.category == HRActionCategory.DISCIPLINARY } } }
    }

    override fun getDocumentHRActions(documentId: Long): Single<Response<*>> =
        coreApisExecutor.getHrActionsDocument(documentId).map { it }

    override fun getCommendationHRActionsList(forceRefresh: Boolean): Single<Response<List<HRAction>>> {
        return if (hrActions != null && hrActions?.isNotEmpty()!! && !forceRefresh)
            Single.just(Response.success(hrActions?.filter { it.template.category == HRActionCategory.COMMENDATION } ?: emptyList()))
        else getHRActions()
            .map { it.map { (it ?: emptyList()).filter { it.template.category == HRActionCategory.COMMENDATION } } }
    }

    override fun checkProfanity(profanityCheckBody: ProfanityCheckBody): Single<Response<*>> {
        return profanityApisExecutor.checkProfanity(profanityCheckBody).map { it }
    }

}
