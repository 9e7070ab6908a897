/*
 * Holds the survey state: the chosen option in LiveData and the latest non-blank feedback in a
 * plain field. Submitting builds a SurveyQuestionPayload from both and sends it through
 * AppStoreReviewManager on the IO scheduler. The reply is handled on the main thread, where it
 * clears the loading flag and emits a one-shot success or error Event.
 */
package com.sylelor.team.sentimentgate

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.net.appstorereview.models.SurveyQuestionPayload
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.sentimentgate.views.SentimentGateOption
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class SentimentGateViewModel @Inject constructor(
    private val appStoreReviewManager: AppStoreReviewManager
) : DisposableViewModel() {

    /**
     * Stays null until non-blank text arrives; it goes into the payload as is.
     */
    private var feedbackText: String? = null

    private val selectedOption = MutableLiveData<SentimentGateOption?>(null)

    private val loadingState = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = loadingState

    private val successEvent = MutableLiveData<Event<Unit>>()

    val successEvents: LiveData<Event<Unit>> = successEvent

    private val errorEvent = MutableLiveData<Event<Unit>>()

    val errorEvents: LiveData<Event<Unit>> = errorEvent

    /**
     * Becomes true once any option is chosen; selectOption cannot set it back to null.
     */
    val isSubmitButtonEnabledLiveData = selectedOption.map { option -> option != null }

    private fun showLoading() {
        loadingState.value = true
    }

    private fun hideLoading() {
        loadingState.value = false
    }

    fun setFeedbackText(text: String) {
        // Blank input is skipped, so the field keeps the last non-blank text; typing "ok" and then
        // deleting it one character at a time leaves "o".
        if (text.isNotEmpty() && text.isNotBlank()) {
            feedbackText = text
        }
    }

    fun selectOption(option: SentimentGateOption) {
        selectedOption.value = option
    }

    fun onSubmitClicked() {
        // Uses the enum name, such as "YES", or an empty string when nothing is selected.
        val questionValue = selectedOption.value?.name ?: ""
        val feedbackD = feedbackText
        
        val payload = SurveyQuestionPayload.create(questionValue, feedbackD)

        addLazyDisposable {
            showLoading()
            // The cast widens the emitted item to Response<*> so the success callback can read
            // isSuccess.
            appStoreReviewManager.submitSurveyQuestions(payload)
                .map { it as Response<*> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: Response<*> ->
                        if (response.isSuccess) {
                            // Use value instead of postValue since we're on main thread
                            successEvent.value = Event(Unit)
                            hideLoading()
                        } else {
                            // A non-success response ends the same way as a thrown error: an error
                            // Event, and loading cleared.
                            errorEvent.value = Event(Unit)
                            hideLoading()
                        }
                    },
                    { e: Throwable ->
                        e.printStackTrace()
                        errorEvent.value = Event(Unit)
                        hideLoading()
                    }
                )
        }
    }
    
    fun showSubmissionSuccessMessage() {
        Log.d("SentimentGateVM", "=== SHOWING SUCCESS MESSAGE ===")
        appStoreReviewManager.showRatingPromptDelayed()
        Log.d("SentimentGateVM", "Success message shown")
    }
    
    fun dismissReviewFlow() {
        // The fragment calls this only when the sheet closes without a successful submit.
        appStoreReviewManager.submitDismissedSurveyQuestion()
    }
}
