/*
 * Loads a performance review by id, then the template it references, and combines the template
 * with the review's answers into a TemplateItem for display. selectReview or refresh starts the
 * chain: loadPerformanceReview publishes ReviewDetails, and the mediator wired in init reacts by
 * calling loadTemplateDetails. Both requests report progress through the idle and loading flags.
 * Their failures become Event pairs holding the ApiError and a lambda that repeats the failed
 * call. Signing runs separately, with its own progress flag, result and error event.
 */
package com.sylelor.team.pms.reviews.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.pms.model.Answer
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.pms.PMSManager
import com.sylelor.team.pms.models.TemplateItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ReviewDetailsViewModel @Inject constructor(
        private val pmsManager: PMSManager,
        private val brandsManager: BrandsManager,
        private val workspaceManager: WorkspaceManager
) : DisposableViewModel() {

    /**
     * Falls back to FIRST_NAME_LAST_NAME when there is no current workspace or its mode is null,
     * and is read again on every access.
     */
    val displayMode: EmployeeSideNameDisplayMode
        get() = workspaceManager.currentWorkspace?.employeeSideNameDisplayMode
                ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    /**
     * Stays 0 until selectReview stores an id, and refresh and signPerformanceReview reuse
     * whatever id is stored here.
     */
    private var reviewId: Long = 0
    private val mutableReviewDetails = MutableLiveData<ReviewDetails>()
    private val reviewDetails: LiveData<ReviewDetails> = mutableReviewDetails
    private val reviewDetailsMediator = MediatorLiveData<TemplateItem>()
    private val mergedReviewDetails: MediatorLiveData<TemplateItem> = reviewDetailsMediator
    private val mutableLoading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = mutableLoading
    private val mutableIdle = MutableLiveData<Boolean>()
    private val idle: LiveData<Boolean> = mutableIdle
    private val mutableSigning = MutableLiveData<Boolean>()
    private val signing: LiveData<Boolean> = mutableSigning
    private val mutableSignature = MutableLiveData<String>()
    private val signature: LiveData<String> = mutableSignature
    /**
     * The ApiError is null when the stream itself failed, and the lambda repeats the failed
     * request with the same arguments.
     */
    private val mutableSignatureError = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    private val signatureError: LiveData<Event<Pair<ApiError?, () -> Unit>>> = mutableSignatureError
    private val mutableEvent = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    private val event: LiveData<Event<Pair<ApiError?, () -> Unit>>> = mutableEvent
    private val mutableEventMediator = MediatorLiveData<Boolean>()
    private val eventMediator: MediatorLiveData<Boolean> = mutableEventMediator

    init {
        // Each loaded review triggers loading of its template
        reviewDetailsMediator.addSource(reviewDetails) {
            // idle is true only during a non-forced load. So a load begun by selectReview fetches
            // the template with forceRefresh false, while refresh leaves idle false, passes true
            // here and keeps loading up across both requests.
            loadTemplateDetails(idle.value != true, it.reviewCycle.templateId, it.answers)
        }
        // Each emitted error event makes the retry flag true; setLoading clears it again at the
        // next load start.
        eventMediator.addSource(event) { eventMediator.value = true }
    }

    /**
     * A successful review fetch does not end loading, because publishing it triggers the template
     * fetch, whose completion calls onLoadComplete. Only a failure here ends loading directly.
     */
    private fun loadPerformanceReview(forceRefresh: Boolean, id: Long) {
        setLoading(forceRefresh = forceRefresh)
        addLazyDisposable {
            pmsManager.getReview(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        mutableReviewDetails.value = it.data
                    } else {
                        onLoadComplete()
                        mutableEvent.value =
                                Event(Pair(it.error) { loadPerformanceReview(forceRefresh, id) })
                    }
                }, {
                    // A stream error ends loading and emits a retry event.
                    it.printStackTrace()
                    onLoadComplete()
                    mutableEvent.value =
                            Event(Pair(null) { loadPerformanceReview(forceRefresh, id) })
                })
        }
    }

    /**
     * Signs the review in reviewId. The returned String becomes the signature, or else an error
     * event carries a retry lambda, and the signing flag is cleared in both outcomes.
     */
    fun signPerformanceReview() {
        startSigning()
        addLazyDisposable {
            pmsManager.signPerformanceReview(reviewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        mutableSignature.value = it.data
                    } else {
                        mutableSignatureError.value = Event(Pair(it.error) { signPerformanceReview() })
                    }
                    onSignComplete()
                }, {
                    it.printStackTrace()
                    mutableSignatureError.value = Event(Pair(null) { signPerformanceReview() })
                    onSignComplete()
                })
        }
    }

    /**
     * idP is the template id from the review cycle, and the answers pass through so
     * TemplateItem.fromTemplate can pair them with the template. Loading ends on every outcome.
     */
    private fun loadTemplateDetails(forceRefresh: Boolean, idP: Long, answers: List<Answer>) {
        setLoading(forceRefresh = forceRefresh)
        addLazyDisposable {
            pmsManager.getTemplate(idP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        // The merged data holds TemplateItem results, not ReviewDetails.
                        reviewDetailsMediator.value = TemplateItem.fromTemplate(it.data, answers)
                    } else {
                        mutableEvent.value =
                                Event(Pair(it.error) { loadTemplateDetails(forceRefresh, idP, answers) })
                    }
                    onLoadComplete()
                }, {
                    it.printStackTrace()
                    mutableEvent.value =
                            Event(Pair(null) { loadTemplateDetails(forceRefresh, idP, answers) })
                    onLoadComplete()
                })
        }
    }

    private fun onLoadComplete() {
        mutableIdle.value = false
        mutableLoading.value = false
    }

    private fun onSignComplete() {
        mutableSigning.value = false
    }

    /**
     * Raises exactly one flag: forceRefresh true gives idle false and loading true, and false
     * gives the reverse. It also hides retry for the new attempt.
     */
    private fun setLoading(forceRefresh: Boolean) {
        mutableIdle.value = !forceRefresh
        mutableLoading.value = forceRefresh
        mutableEventMediator.value = false
    }

    private fun startSigning() {
        mutableSigning.value = true
    }

    /**
     * False while no review has loaded, or when the cycle does not allow employee comments.
     */
    fun isEmployeeCommentAllowed(): Boolean = reviewDetails.value?.reviewCycle?.allowEmployeeComments == true

    val reviewDetailsData: LiveData<ReviewDetails> get() = reviewDetails

    val reviewDetailsMergedData: MediatorLiveData<TemplateItem> get() = mergedReviewDetails

    fun getRetryVisibleMediator(): MediatorLiveData<Boolean> = eventMediator

    fun getEvent(): LiveData<Event<Pair<ApiError?, () -> Unit>>> = event

    fun getIdle(): LiveData<Boolean> = idle

    fun getLoading(): LiveData<Boolean> = loading

    fun getSigning(): LiveData<Boolean> = signing

    fun getSignature(): LiveData<String> = signature

    val signatureErrorData: LiveData<Event<Pair<ApiError?, () -> Unit>>> get() = signatureError

    /**
     * Hides retry, then forces a reload of the stored review, so loading rather than idle is shown
     * for it and for the template reload that follows.
     */
    fun refresh() {
        mutableEventMediator.value = false
        loadPerformanceReview(true, reviewId)
    }

    /**
     * Stores the id for later refresh and signing, then starts a non-forced load that raises idle.
     */
    fun selectReview(value: Long) {
        reviewId = value
        loadPerformanceReview(false, value)
    }

    val currentReviewDetails: ReviewDetails? get() = mutableReviewDetails.value

    fun getReviewId(): Long = reviewId
}
