/*
 * Loads the full HR action list once at creation and keeps it both in loadedActions, which the
 * three count functions read, and in categoryActions for observers. The counts give per-category
 * numbers: pending disciplinary and other actions, using the same test the list screens use for
 * new-only, and commendations not yet seen. clearBadgeAndRefresh asks BadgesManager to refresh the
 * HR action statistics and then forces a reload.
 */
package com.sylelor.team.more.hractions.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.hractions.HRActionsManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class HRActionsCategoriesViewModel @Inject constructor(
    private val actionsManager: HRActionsManager,
    private val badgesManager: BadgesManager
) :
    DisposableViewModel() {

    private val categoryActionsData = MutableLiveData<List<HRAction>>()
    val categoryActions: LiveData<List<HRAction>> = categoryActionsData

    private var loadedActions: List<HRAction> = listOf()
    /**
     * Keeps the field and the LiveData in step, so the counts always match the last published
     * list.
     */
    private fun setLoadedActions(value: List<HRAction>) {
        loadedActions = value
        categoryActionsData.value = value
    }

    private val contentVisibleData = MutableLiveData<Boolean>()
    val contentVisible: LiveData<Boolean> = contentVisibleData

    private val refreshingData = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = refreshingData

    private val errorData = MutableLiveData<ApiError>()
    val error: LiveData<ApiError> = errorData

    init {
        refreshingData.value = false
        getHRActionsList()
    }

    /**
     * Returns 0 until the first successful load, since loadedActions starts as an empty list.
     */
    fun countDisciplinaryActions() =
        loadedActions.count {
            it.template.category == HRActionCategory.DISCIPLINARY
                    && (it.canAcknowledgeAction || (it.canESignAction && it.document?.id != null))
        }

    fun countOtherActions() =
        loadedActions.count {
            it.template.category == HRActionCategory.OTHER
                    && (it.canAcknowledgeAction || (it.canESignAction && it.document?.id != null))
        }

    /**
     * Commendations count by isSeen alone, with no acknowledgement or signature test.
     */
    fun countUnseenCommendations() =
        loadedActions.count {
            it.template.category == HRActionCategory.COMMENDATION && !it.isSeen
        }

    /**
     * forceRefresh here only chooses which loading flag is raised; getHRActions is called without
     * a refresh argument.
     */
    fun getHRActionsList(forceRefresh: Boolean = false) {
        contentVisibleData.value = !forceRefresh
        refreshingData.value = forceRefresh

        val single =
            actionsManager.getHRActions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            single.subscribe(
                {
                    if (it.isSuccess && it.data != null)
                        setLoadedActions(it.data!!)
                    else {
                        // A failed result with a null error changes nothing but the loading flags,
                        // and the old list and counts remain.
                        it.error?.let { error ->
                            errorData.value = error
                        }
                    }
                    refreshingData.value = false
                    contentVisibleData.value = false
                }, Throwable::printStackTrace
            )
        )
    }

    fun clearBadgeAndRefresh() {
        // Requests only the HR_ACTIONS statistics type; the forced reload that follows shows the
        // refreshing indicator rather than the content flag.
        badgesManager.refreshNotificationStatistics(types = listOf("HR_ACTIONS"))
        getHRActionsList(true)
    }
}
