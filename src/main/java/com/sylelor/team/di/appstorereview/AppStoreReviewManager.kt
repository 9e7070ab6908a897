package com.sylelor.team.di.appstorereview

import com.sylelor.team.di.net.appstorereview.models.SurveyQuestionPayload
import io.reactivex.Single

/**
 * Implementations return a Single that completes without error when there is no selected brand or
 * the fetch fails, so callers need not handle those cases.
 */
interface AppStoreReviewManager {
    /**
     * Fetches the survey question for the selected brand and, depending on it,
     * either starts the in-app review flow or opens the sentiment gate.
     */
    fun requestReview(): Single<*>

    /**
     * Submits a "DISMISSED" answer for the current survey question.
     */
    fun submitDismissedSurveyQuestion()

    /**
     * Submits the given answer for the current survey question; when the payload asks for it,
     * the in-app review flow is started afterwards.
     */
    fun submitSurveyQuestions(payload: SurveyQuestionPayload): Single<*>

    /**
     * Shows the rating prompt message after 600ms
     */
    fun showRatingPromptDelayed()
}
