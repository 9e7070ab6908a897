/*
 * Implements GFEManager by sending each call to the API executors, scoping brand-dependent
 * requests with brandId. List and detail results become GFEDetailsItem entries stamped with the
 * brand name. The detail path chains two requests: the estimate first, then its signed document.
 * Signed-document fetch and confirmation pass straight through to the core executor.
 */
package com.sylelor.team.di.gfe

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.core.model.ConfirmDocumentBody
import com.sylelor.team.di.net.core.model.SignedDocumentDetails
import com.sylelor.team.di.net.gfe.GFEApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem
import io.reactivex.Single
import javax.inject.Inject

class GFEManagerImpl @Inject constructor(
    private val brandsManager: BrandsManager,
    private val coreApisExecutor: CoreApisExecutor,
    private val gfeApisExecutor: GFEApisExecutor,
    private val teamApisExecutor: TeamApisExecutor,
    private val authManager: AuthManager
) : GFEManager {

    /**
     * Each estimate becomes a GFEDetailsItem with no document content; a null payload or list
     * stays null, and an unknown brand gives an empty name.
     */
    override fun getGfeList(state: String?): Single<*> {
        return gfeApisExecutor.getGoodFaithEstimates(brandId, state).map { response ->
            response.map { resp ->
                resp?.gefList?.map { gefDetails ->
                    GFEDetailsItem.create(gefDetails, brandsManager.getBrand(brandId)?.name
                        ?: "", null)
                }
            }
        }
    }

    override fun getGfeSummary(): Single<*> {
        return gfeApisExecutor.getRegularScheduleSettings(brandId)
    }

    override fun getGfeDetailsDocument(gfeId: Long):Single<*> {
        return gfeApisExecutor.getGoodFaithEstimate(brandId, gfeId).flatMap { response ->
            val data = response.data ?: return@flatMap Single.just(Response.error<SignedDocumentDetails>(response.error))
            // The estimate's documentId drives the second request, and the item combines estimate
            // data with the fetched document content.
            coreApisExecutor.getSignedDocument(data.documentId)
                .map { signedDocument ->
                    signedDocument.map { content ->
                        GFEDetailsItem.create(data, brandsManager.getBrand(brandId)?.name
                            ?: "", content )
                    }
                }
        }
    }

    override fun getDocuments(): Single<*> {
        // Keeps the Response wrapper but narrows its payload to the myDocuments list.
        return coreApisExecutor.getMyDocuments(brandId).map { response ->
            response.map { resp ->
                resp?.myDocuments
            }
        }
    }

    override fun getSignedDocument(documentId: Long): Single<*> {
        return coreApisExecutor
            .getSignedDocument(documentId)
    }

    override fun confirmDocument(documentId:Long, confirmDocumentBody: ConfirmDocumentBody): Single<*> {
        return coreApisExecutor
            .confirmDocument(documentId,confirmDocumentBody)
    }

    /**
     * Read again on every access, so switching brands affects the next request without rebuilding
     * this manager.
     */
    val brandId: Long
        get() = brandsManager.getSelectedBrandId()
}
