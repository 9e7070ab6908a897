/*
 * Holds the state of one health-check questionnaire screen: it loads the template, keeps the list
 * of question items with their answers, and sends the filled-in questionnaire. Calling
 * refreshTemplate pushes a request through a switchMap to the manager; the result sets the
 * template, then rebuilds the question list, which in turn writes the questions back into the
 * template copy and recomputes whether submission is allowed. Answer changes from the UI replace
 * items in the question list by position, so they flow through the same sources.
 * submitQuestionnaire builds the body from the current list and pushes it through a second
 * switchMap, whose result clears the submitting flag.
 */
package com.sylelor.team.healthcheck.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.healthcheck.HealthCheckQuestionItem
import com.sylelor.team.di.healthcheck.model.QuestionnaireBody
import com.sylelor.team.di.healthcheck.model.QuestionnaireBodyAnswer
import com.sylelor.team.di.healthcheck.model.QuestionnairesBody
import com.sylelor.team.healthcheck.HealthCheckTemplateItem
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionAnswer
import com.sylelor.team.healthcheck.details.question.NumericAnswer
import com.sylelor.team.healthcheck.details.question.OptionAnswer
import com.sylelor.team.healthcheck.details.question.TemperatureAnswer
import com.sylelor.team.healthcheck.details.question.TextAnswer
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class HealthCheckDetailsViewModel @Inject constructor(
    private val healthCheckManager: HealthCheckManager,
    private val brandsManager: BrandsManager,
    private val brasaRioManager: BrasaRioManager,
) : DisposableViewModel() {
    private val mutableError = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = mutableError

    private val mutableLoaded = MutableLiveData<Event<Boolean>>()
    val loaded: LiveData<Event<Boolean>> = mutableLoaded

    private val mutableNotRefreshing = MutableLiveData<Boolean>()
    val notRefreshing: LiveData<Boolean> = mutableNotRefreshing

    private val mutableRefreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = mutableRefreshing

    private val mutableSubmitting = MutableLiveData<Boolean>()
    val submitting: LiveData<Boolean> = mutableSubmitting

    private val mutableEvent = MutableLiveData<Event<Any>>()
    val event: LiveData<Event<Any>> = mutableEvent

    private val templateRequest = MutableLiveData<Unit>()
    private val submissionRequest = MutableLiveData<QuestionnairesBody>()

    private val mediatorTemplate = MediatorLiveData<HealthCheckTemplateItem?>()
    val template: LiveData<HealthCheckTemplateItem?> = mediatorTemplate
    val listHidden: LiveData<Boolean> = template.map { it == null }

    /**
     * Runs only while something observes the question list, and each refreshTemplate call switches
     * to a fresh manager stream; every emission clears both refresh flags, turns a failure into a
     * one-shot error event and sets the template before the data reaches the question list.
     */
    private val questionnaireTemplateLiveData = templateRequest.switchMap { _ ->
        healthCheckManager.getLiveHealthChecks().map {
            clearRefreshState()
            if (!it.isSuccess) mutableError.value = Event(it.error)
            mediatorTemplate.value = HealthCheckTemplateItem.fromTemplate(it.data)
            it.data
        }
    }

    /**
     * Must be observed for a submission to run, since switchMap only subscribes to the manager
     * call while active; each result ends the submitting state and turns a failure into an error
     * event.
     */
    val healthCheckQuestionnaireSubmissionResponseLiveData = submissionRequest.switchMap { request ->
        healthCheckManager.submitQuestionnaire(request).map {
            clearSubmitting()
            if (!it.isSuccess) mutableError.value = Event(it.error)
            it.data
        }
    }

    private val mediatorQuestions = MediatorLiveData<List<HealthCheckQuestionItem>>()
    val questions: LiveData<List<HealthCheckQuestionItem>> = mediatorQuestions

    private val mediatorCanSubmit = MediatorLiveData<Boolean>().apply {
        this.value = false
    }

    val canSubmit: LiveData<Boolean> = mediatorCanSubmit

    /**
     * Set by the first user answer and never reset, so a questionnaire that arrives with every
     * question already answered stays unsubmittable until the user answers a question.
     */
    private var answered = false

    init {
        mediatorQuestions.addSource(questionnaireTemplateLiveData) {
            mediatorQuestions.value = HealthCheckQuestionItem.fromQuestions(it?.questions ?: emptyList())
        }
        // Keeps the template's question list in step with edits; if no template has been set yet
        // the copy is skipped and the value stays null.
        mediatorTemplate.addSource(questions) {
            mediatorTemplate.value = mediatorTemplate.value?.copy(questions = it)
        }
        // Example: three questions with two answered gives false; answering the third, which also
        // sets answered, gives true. An empty or null list is never submittable.
        mediatorCanSubmit.addSource(questions) {
            mediatorCanSubmit.value =
                answered && it != null && it.isNotEmpty() && it.none { !it.hasAnswer() }
        }
    }

    /**
     * Uses the selected brand's current date when there is one, otherwise the device's current
     * time.
     */
    private val questionnaireDate: Date get() = brandsManager.getSelectedBrand()?.currentDate ?: Date()

    private fun buildQuestionnaire(): QuestionnairesBody {
        // A fixed English locale keeps the yyyy-MM-dd output independent of the device locale.
        val submissionDate =
            DatesUtil.formatDateWithLocale(questionnaireDate, "yyyy-MM-dd", Locale.ENGLISH)
        val answers = questions.value?.map {
            QuestionnaireBodyAnswer(
                it.id, when (val answer = it.answer) {
                    is OptionAnswer -> answer.name
                    is NumericAnswer -> answer.formatValue()
                    is TextAnswer -> answer.text
                    is TemperatureAnswer -> answer.formattedTemperature
                    else -> ""
                }
            )
        } ?: emptyList()
        val questionnaire = QuestionnaireBody(submissionDate, answers)
        return QuestionnairesBody(questionnaire)
    }

    private fun getQuestionItem(questionPosition: Int) =
        questions.value?.getOrNull(questionPosition)

    fun isSubmittable() = canSubmit.value ?: false

    fun clearQuestionAnswer(questionPosition: Int) {
        val question = getQuestionItem(questionPosition) ?: return
        replaceQuestion(question, question.copy(answer = null))
    }

    fun trackSaveEvent() {
        brasaRioManager.trackEvent(BrasaRioXEvent.SAVE_HEALTHCHECK)
    }

    private fun clearRefreshState() {
        mutableNotRefreshing.value = false
        mutableRefreshing.value = false
    }

    private fun clearSubmitting() {
        mutableSubmitting.value = false
    }

    private fun markAnswered() {
        answered = true
    }

    private fun replaceQuestion(
        oldQuestionItem: HealthCheckQuestionItem,
        newQuestionItem: HealthCheckQuestionItem
    ) {
        // Finds the old item by equality, not by position; if it is not found the list is still
        // reassigned unchanged, which re-emits to every observer.
        mediatorQuestions.value = mediatorQuestions.value?.toMutableList()?.apply {
            val index = indexOf(oldQuestionItem)
            if (index in indices) set(index, newQuestionItem)
        }
    }

    /**
     * Refreshing is set only for a forced reload and a plain load sets notRefreshing instead; both
     * go false when a template result arrives.
     */
    private fun setRefreshing(forceRefresh: Boolean) {
        mutableNotRefreshing.value = !forceRefresh
        mutableRefreshing.value = forceRefresh
    }

    private fun markSubmitting() {
        mutableSubmitting.value = true
    }

    fun refreshTemplate(forceRefresh: Boolean = false) {
        setRefreshing(forceRefresh)
        templateRequest.value = Unit
    }

    fun isNotRefreshing() = notRefreshing.value ?: false

    fun isSubmitting() = submitting.value ?: false

    fun submitQuestionnaire() {
        // Ignored unless canSubmit is true, so an incomplete list sends nothing; the body is built
        // from the list as it is at this moment.
        if (!isSubmittable()) return
        markSubmitting()
        submissionRequest.value = buildQuestionnaire()
    }

    // True when the questionnaire can be submitted or has been partly answered
    fun isComplete(): Boolean {
        // Example: with three questions and one answered this is true; with none answered, or all
        // answered before any user answer was recorded, it is false.
        return isSubmittable()
                || (questions.value?.any { it.hasAnswer() } == true && questions.value?.any { !it.hasAnswer() } == true)
    }

    fun answerQuestion(
        healthCheckQuestionPosition: Int,
        answer: HealthCheckQuestionAnswer,
    ) {
        // Positions outside the list, such as the no-position value a view holder can report, are
        // ignored without marking the questionnaire answered.
        val question = getQuestionItem(healthCheckQuestionPosition) ?: return
        markAnswered()
        replaceQuestion(question, question.copy(answer = answer))
    }
}
