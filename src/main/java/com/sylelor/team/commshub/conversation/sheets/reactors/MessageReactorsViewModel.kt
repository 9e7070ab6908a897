/*
 * Loads who reacted to one message and splits them into one group per reaction type for a pager.
 * loadMessageReactors fetches on an IO thread, then groups and sorts on the main thread. It
 * records which group should open first in selectedIndex, then publishes the groups and clears the
 * loading flag. Observers read reactorsGroups and loadingProgress, and the pager reads
 * getSelectedIndex once the groups arrive.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.models.ReactionViewer
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MessageReactorsViewModel @Inject constructor(private val commsHubManager: CommsHubManager) : DisposableViewModel() {

    /**
     * Page to open first; it keeps its previous value when no group matches the requested
     * reaction.
     */
    internal var selectedIndex = 0
    private val reactorGroups = MutableLiveData<List<List<ReactionViewer>>>()
    val reactorsGroups: LiveData<List<List<ReactionViewer>>>
        get() = reactorGroups
    private val loadingState = MutableLiveData<Boolean>()
    val loadingProgress: LiveData<Boolean>
        get() = loadingState

    fun loadMessageReactors(conversationId: Long, messageId: Long, reactionId: Int) {
        addLazyDisposable {
            loadingState.value = true
            commsHubManager
                .getMessageReactions(conversationId, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Response ->
                    if (Response.isSuccess) {
//                        pass to pager adapter ArrayList of Different reactionsList
                        Response.data?.groupBy { it.reactionLookup.id }?.apply {
                            // Largest group first, and sortedByDescending is stable, so groups of
                            // equal size keep the order in which their reaction first appeared.
                            // For example, reactions A, A, B, A, B, C give groups A(3), B(2),
                            // C(1), and asking for B selects index 1. groupBy never yields an
                            // empty group, so first() below cannot throw.
                            values.sortedByDescending { it.size }.apply {
                                // For 800 the largest group is selected; any other id selects its
                                // own group.
                                if (reactionId != 800) {
                                    forEachIndexed { index, mutableList ->
                                        if (mutableList.first().reactionLookup.id == reactionId)
                                            setSelectedIndex(index)
                                    }
                                } else setSelectedIndex(0)
                                reactorGroups.value = this
                            }
                        }
                    }
                    // Runs for both success and unsuccessful responses; the error branch resets
                    // loading on its own.
                    loadingState.value = false
                }, { error ->
                    error.printStackTrace()
                    loadingState.value = false
                })
        }

    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun getEmployeeSideNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

    fun getSelectedIndex() = selectedIndex

    companion object
}
