/*
 * Holds the state of one HR action's detail screen and runs its network calls: loading the action,
 * fetching its document link, acknowledging it and e-signing it. The screen must call
 * setHrActionId before getHRActionDetails, and that load fills hrAction through setHrAction. The
 * document, acknowledge, sign and canBeActioned paths all read that cached action. Signing is a
 * chain: brand settings, then an optional profanity check on signerName, then the signature
 * request. Each failure posts an Event that pairs the ApiError with a lambda that retries the same
 * step.
 */
package com.sylelor.team.more.hractions.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.hractions.HRActionsManager
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.hractions.Settings
import com.sylelor.team.di.net.model.hractions.SigningMetaData
import com.sylelor.team.di.net.core.model.HrActionsDocument
import com.sylelor.team.di.net.profanity.model.ProfanityCheckResponse
import com.sylelor.team.di.net.model.hractions.SigningRequestBody
import com.sylelor.team.di.net.profanity.model.ProfanityCheckBody
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class HRActionDetailsViewModel @Inject constructor(
    private val hrActionsManager: HRActionsManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    /**
     * While this is null, getHRActionDetails does nothing.
     */
    private var hrActionId: Long? = null
    /**
     * Cached copy of the last action passed to setHrAction. The document, acknowledge and sign
     * calls read their ids from here.
     */
    private var hrAction: HRAction? = null
    /**
     * Used twice: as the text sent to the profanity check, and as the employeeComment in the
     * signing request.
     */
    private var signerName: String = ""
    private val hrActionMutable = MutableLiveData<HRAction?>()
    val hrActionLive: LiveData<HRAction?> = hrActionMutable

    private val canBeActionedMutable = MutableLiveData<Boolean>()
    val canBeActionedLive: LiveData<Boolean> = canBeActionedMutable

    private val signedMutable = MutableLiveData<Unit>()
    val signedLive: LiveData<Unit> = signedMutable

    /**
     * The lambda in each pair re-runs the call that failed, so the screen can offer a retry
     * without knowing which step broke.
     */
    private val errorMutable = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    val errorLive: LiveData<Event<Pair<ApiError?, () -> Unit>>> = errorMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLive: MutableLiveData<Boolean> = loadingMutable

    private val showPlaceholderMutable = MutableLiveData<Boolean>()
    val showPlaceholderLive: MutableLiveData<Boolean> = showPlaceholderMutable

    private val documentLinkMutable = MutableLiveData<String>()
    val documentLinkLive: LiveData<String> = documentLinkMutable

    /**
     * Set true by a forced reload and set back to false once that load's response arrives.
     */
    private val refreshMutable = MutableLiveData<Boolean>()
    private val refreshLive: LiveData<Boolean> = refreshMutable

    private val acknowledgeRequiredMutable = MutableLiveData<Boolean>()
    val acknowledgeRequiredLive: MutableLiveData<Boolean> = acknowledgeRequiredMutable

    private val profaneMutable = MutableLiveData<Boolean>()
    val profaneLive: LiveData<Boolean> = profaneMutable

    /**
     * Set false after a successful load and true after a failed one.
     */
    private val progressMediator = MediatorLiveData<Boolean>()
    val progressLive: MediatorLiveData<Boolean> = progressMediator

    init {
        // Starting at false keeps the non-null assertion in updateCanBeActioned from throwing on
        // its first call.
        canBeActionedMutable.value = false
    }

    /**
     * Falls back to FIRST_NAME_LAST_NAME when no brand is selected or the brand has no display
     * mode.
     */
    val selectedBrandAbbreviationName: EmployeeSideNameDisplayMode
        get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    /**
     * A forced refresh shows the refresh indicator; any other load shows the placeholder instead.
     * Either way, resetState hides both once a response arrives.
     */
    fun getHRActionDetails(forceRefresh: Boolean) {
        hrActionId?.let { safeHRActionId ->
            updateRefreshState(forceRefresh)
            val subscribe = hrActionsManager.getHRAction(safeHRActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        setHrAction(response.data)
                        progressMediator.value = false
                    } else {
                        errorMutable.value =
                            Event(response.error to { getHRActionDetails(false) })
                        // Progress is set on a failed load and set back to false by the next
                        // successful load.
                        progressMediator.value = true
                    }
                    // This runs after both branches, so the indicators clear on failure as well as
                    // on success.
                    resetState()
                }, { it.printStackTrace() })
            addDisposable(subscribe)
        }
    }

    // Runs the profanity check before signing when the brand has the filter enabled.
    fun getHRActionSettings() {
        // Loading stays true across the whole chain. Only the step that ends the chain sets it
        // back to false: a failure, a profane result, or the signing response.
        loadingMutable.value = true
        val subscribe = hrActionsManager.getHRActionBrandsSettings(brandsManager.getSelectedBrandId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess && response.data != null) {
                    // Example: with the filter disabled the chain skips straight to eSignDocument,
                    // and signerName is never checked.
                    if ((response.data as Settings).isProfanityFilterEnabled) {
                        checkProfanity()
                    } else {
                        eSignDocument()
                    }
                } else {
                    errorMutable.value = Event(response.error to { getHRActionSettings() })
                    loadingMutable.value = false
                }
            }, { it.printStackTrace() })
        addDisposable(subscribe)
    }

    fun getHrActionsDocument() {
        // This is set before the request is made. On failure it is cleared again, so the flag does
        // not stay set for a document that never loaded.
        markAcknowledgeRequired()
        hrAction?.document?.id?.toLong()?.let { documentId ->
            subscribeResponse(hrActionsManager.getDocumentHRActions(documentId)) { response ->
                if (response.isSuccess && response.data != null) {
                    // A missing link is published as an empty string, so observers always receive
                    // a non-null value.
                    documentLinkMutable.value = (response.data as HrActionsDocument).link ?: ""
                } else {
                    errorMutable.value =
                        Event(response.error to { getHrActionsDocument() })
                    clearAcknowledgeRequired()
                }
            }
        }
    }

    fun acknowledgeHRAction() {
        loadingMutable.value = true
        // Throws if no action has been set yet, so this may only be called after the details have
        // loaded.
        val subscribe = hrActionsManager.acknowledgeHRAction(hrAction?.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess && response.data != null) {
                    // Emits Unit as a one-shot success signal. The sign path uses the same signal.
                    signedMutable.value = Unit
                } else {
                    errorMutable.value =
                        Event(response.error to { acknowledgeHRAction() })
                }
                loadingMutable.value = false
            }, { it.printStackTrace() })
        addDisposable(subscribe)
    }

    fun setSignerName(signerName: String) {
        this.signerName = signerName
    }

    fun setHrAction(hrAction: HRAction?) {
        this.hrAction = hrAction
        hrActionMutable.value = hrAction
    }

    fun setHrActionId(hrActionId: Long?) {
        this.hrActionId = hrActionId
    }

    /**
     * Acts as a toggle that can only turn on when the action allows it. Example: false with
     * canBeActioned true gives true, and the next call gives false. With canBeActioned false it
     * stays false. Throws if hrAction is null.
     */
    fun updateCanBeActioned() {
        canBeActionedMutable.value =
            !canBeActionedMutable.value!! && hrAction?.canBeActioned!!
    }

    private fun checkProfanity() {
        val subscribe = hrActionsManager.checkProfanity(ProfanityCheckBody(signerName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    // A profane name ends the chain here: nothing is signed, and the screen is
                    // told through profaneLive.
                    if ((it.data as ProfanityCheckResponse).isProfane) {
                        profaneMutable.value = true
                        loadingMutable.value = false
                    } else {
                        eSignDocument()
                    }
                } else {
                    errorMutable.value = Event(it.error to { checkProfanity() })
                    loadingMutable.value = false
                }
            }, { it.printStackTrace() })
        addDisposable(subscribe)
    }

    private fun eSignDocument() {
        // Without a cached action that has a document id, no request is sent.
        hrAction?.document?.id?.toLong()?.let { documentId ->
            val subscribe = hrActionsManager.signHRAction(
                documentId,
                SigningRequestBody(
                    metaData = SigningMetaData(
                        employeeComment = signerName
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        signedMutable.value = Unit
                    } else {
                        errorMutable.value =
                            Event(response.error to { eSignDocument() })
                    }
                    loadingMutable.value = false
                }, { it.printStackTrace() })
            addDisposable(subscribe)
        }
    }

    /**
     * Hides both the placeholder and the refresh indicator that updateRefreshState turned on.
     */
    private fun resetState() {
        showPlaceholderMutable.value = false
        refreshMutable.value = false
    }

    private fun markAcknowledgeRequired() {
        acknowledgeRequiredMutable.value = true
    }

    fun clearAcknowledgeRequired() {
        acknowledgeRequiredMutable.value = false
    }

    /**
     * Example: forceRefresh true gives placeholder false and refresh true; forceRefresh false
     * gives the reverse.
     */
    private fun updateRefreshState(forceRefresh: Boolean) {
        showPlaceholderMutable.value = forceRefresh.not()
        refreshMutable.value = forceRefresh
    }

    /**
     * Reports empty when no action is loaded.
     */
    fun isAttachmentsEmpty(): Boolean = hrAction?.run { isAttachmentsListEmpty() } ?: true

    /**
     * Returns false when no action or template is loaded.
     */
    fun isCommendation(): Boolean = hrAction?.template?.category == HRActionCategory.COMMENDATION
}
