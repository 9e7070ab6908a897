/*
 * Drives the app-store review flow for the selected brand. requestReview fetches a survey question
 * for the brand's business id and stores its id. It then either asks Play's ReviewManager for a
 * review flow or opens the sentiment gate activity. submitSurveyQuestions posts an answer against
 * that stored id, so a successful requestReview must come first, and a yes answer then chains into
 * the review flow. Every UI step runs against the activity that ApplicationLifeCycle reports and
 * is skipped when there is none or it is finishing.
 */
package com.sylelor.team.di.appstorereview

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.sylelor.team.R
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.net.appstorereview.AppStoreReviewApisExecutor
import com.sylelor.team.di.net.appstorereview.models.AppSurveyQuestion
import com.sylelor.team.di.net.appstorereview.models.SurveyQuestionPayload
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.sentimentgate.SentimentGateViewerActivity
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AppStoreReviewManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val brandManager: BrandsManager,
    private val appStoreReviewExecutor: AppStoreReviewApisExecutor,
    private val applicationLifeCycle: ApplicationLifeCycle
) : AppStoreReviewManager {

    /**
     * Read fresh on each access, so UI steps target whichever activity is current at that moment,
     * not the one current when a request started.
     */
    val currentActivity: Activity?
        get() = applicationLifeCycle.currentActivity

    private val brandBusinessId
        get() = brandManager.getSelectedBrand()?.businessId

    /**
     * The ReviewManager is built only on first access through reviewManager, and from the
     * application context rather than an activity.
     */
    private val reviewManagerLazy = lazy {
        // create instance of reviewManager when first requested
        ReviewManagerFactory.create(context)
    }

    private val reviewManager: ReviewManager
        get() = reviewManagerLazy.value

    /**
     * Set only by a successful requestReview and never cleared. While null, submitSurveyQuestions
     * returns the "Survey question id not valid" error instead of calling the network.
     */
    private var surveyQuestionId: Long? = null

    /**
     * Kept so the dismissal call can be disposed once it succeeds. On error it stays assigned.
     */
    private var dismissSubscription: Disposable? = null

    override fun showRatingPromptDelayed() {
        // Posting to the main looper runs the prompt on the UI thread whatever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({
            showRatingPrompt()
        }, 600)
    }

    override fun submitDismissedSurveyQuestion() {
        // The network call runs on the io scheduler, and the result is handled on the main thread.
        dismissSubscription =
                submitSurveyQuestions(SurveyQuestionPayload.create("DISMISSED"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            disposeSubscription()
                        }, { it.printStackTrace() })

    }

    /**
     * When no brand is selected, or the response fails or carries null data, this emits Unit and
     * does nothing else.
     */
    override fun requestReview() =
            brandBusinessId?.let { businessId ->
                appStoreReviewExecutor.getAppSurveyQuestion(businessId).flatMap { response ->
                    if (response.isSuccess && response.data != null) {
                        surveyQuestionId = response.data.id
                        // When isIneligibleYes is true, the review flow starts directly. Otherwise
                        // the sentiment gate makes its own eligibility check and may show nothing.
                        if (response.data.isIneligibleYes) {
                            requestReviewFlow()
                        } else {
                            showSentimentGate(response.data)
                            Single.just(Unit)
                        }
                    } else {
                        Single.just(Unit)
                    }
                }
            } ?: Single.just(Unit)

    /**
     * There are four outcomes. A null brand gives the "Brand id can't be null" error, and a null
     * survey id gives the "Survey question id not valid" error. A non-success status returns
     * response.error, and success returns response.data.
     */
    override fun submitSurveyQuestions(payload: SurveyQuestionPayload): Single<*> {
        return brandBusinessId?.let { businessId ->
            surveyQuestionId?.let { surveyId ->
                return appStoreReviewExecutor.submitSurveyResponse(businessId, surveyId, payload).flatMap { response ->
                    if (response.status == Status.SUCCESS) {
                        if (payload.isYes()) {
                            // The success response is emitted only after the Play review request
                            // has completed.
                            requestReviewFlow().map {
                                return@map Response.success(response.data)
                            }
                        } else {
                            Single.just(Response.success<String?>(response.data))
                        }
                    } else {
                        Single.just(Response.error<String>(response.error))
                    }
                }
            } ?: Single.just(Response.error<String>(ApiError.createError("Survey question id not valid")))
        } ?: Single.just(Response.error<String>(ApiError.createError("Brand id can't be null")))
    }

    private fun disposeSubscription() {
        dismissSubscription?.dispose()
        dismissSubscription = null
    }

    /**
     * Requesting [ReviewInfo] object from play services
     */
    private fun requestReviewFlow() = Single.create<Unit> { emitter ->
        // request the review info
        val request = reviewManager.requestReviewFlow()
        // launch the review flow only if the request succeeded
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                launchReviewFlow(reviewInfo)
            }
            // The Single always succeeds, whether or not Play returned review info, so a failed
            // request silently skips the launch and never errors downstream.
            emitter.onSuccess(Unit)
        }
    }

    /**
     * Launches the in-app review flow for [reviewInfo] on the current activity unless it is finishing
     */
    private fun launchReviewFlow(reviewInfo: ReviewInfo) {
        currentActivity?.let { activity ->
            if (!activity.isFinishing) {
                // The Task returned by launchReviewFlow is not observed, so completion or failure
                // of the flow is not reported.
                reviewManager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }

    /**
     * Opens the sentiment gate when the survey question is an app feedback question the user is eligible for
     */
    private fun showSentimentGate(surveyQuestion: AppSurveyQuestion) {
        // Both flags must be true; otherwise a fetched question opens nothing.
        if (surveyQuestion.isAppFeedback && surveyQuestion.isEligible) {
            currentActivity?.let { activity ->
                if (!activity.isFinishing) {
                    // start sentiment gate survey activity
                    activity.startActivity(
                            SentimentGateViewerActivity.createIntent(activity.applicationContext))
                }
            }

        }
    }

    /**
     * Like the other UI helpers, this does nothing when no activity is current or it is finishing.
     */
    private fun showRatingPrompt() {
        currentActivity?.let { activity ->
            if (!activity.isFinishing) {
                val message = activity.getString(R.string.app_store_review_manager_prompt)
                activity.showMessage(message)
            }
        }
    }
}
