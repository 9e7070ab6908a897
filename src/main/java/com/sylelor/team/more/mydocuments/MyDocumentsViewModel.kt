/*
 * Loads the user's documents from GFEManager and exposes the result to the UI as LiveData: loading
 * and refreshing flags, an error flag, a one-shot error event, a list of at most one summary item,
 * and an empty-state flag derived from that list. Construction starts the first load at once.
 * refresh() reruns the same pipeline but raises the refresh flag instead of the full loading flag.
 * Each successful response is reduced by buildItems and countRequested to a single item whose type
 * depends on which document codes are present.
 */
package com.sylelor.team.more.mydocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.net.core.model.DocumentCode
import com.sylelor.team.di.net.core.model.MyDocument
import com.sylelor.team.di.net.core.model.Status
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import io.reactivex.Single
import com.sylelor.team.more.mydocuments.adapter.DocumentType
import com.sylelor.team.more.mydocuments.adapter.MyDocumentItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MyDocumentsViewModel @Inject constructor(private val gfeManager: GFEManager) :
    DisposableViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = _loading

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshingLive: LiveData<Boolean> = _refreshing

    private val _hasError = MutableLiveData<Boolean>()
    val hasErrorLive: LiveData<Boolean> = _hasError

    /**
     * This is wrapped in Event so that an observer can handle each failure once. It is set only
     * for unsuccessful responses, not when the stream itself errors.
     */
    private val _errorEvent = MutableLiveData<Event<ApiError?>>()
    val errorEventLive: LiveData<Event<ApiError?>> = _errorEvent

    private val _documents = MutableLiveData<List<MyDocumentItem>>()
    val documentsLive: LiveData<List<MyDocumentItem>> = _documents

    /**
     * This value is derived from documentsLive rather than set directly. It stays unset until the
     * first successful response and keeps its last value after a failed load.
     */
    private val _emptyState = MediatorLiveData<Boolean>()
    val emptyStateLive: LiveData<Boolean> = _emptyState

    init {
        loadMyDocuments(refresh = false)
        // An empty item list turns the empty state on, for example after a successful response
        // with null data or with no known document codes.
        _emptyState.addSource(documentsLive) { documents -> _emptyState.value= (documents.isNullOrEmpty())}
    }

    /*
    A single item is shown when any document has a known document code;
    it is of type RS if a schedule-lite estimate is present, otherwise GFE.
     */
    private fun buildItems(data: List<MyDocument>): List<MyDocumentItem> {
        return if (data.firstOrNull {
                DocumentCode.values().contains(it.documentLookup.documentCode)
            } != null) {
            val rsDocument = data.firstOrNull {
                it.documentLookup.documentCode == DocumentCode.GOOD_FAITH_ESTIMATE_SCHEDULE_LITE
            }
            val myDocumentItem =
                if (rsDocument == null) MyDocumentItem(DocumentType.GFE) else MyDocumentItem(DocumentType.RS)

            with(myDocumentItem) {
                // The count covers REQUESTED documents of every known code, not only the one that
                // chose the type. For example, three known-code documents, two of them REQUESTED
                // and one coded GOOD_FAITH_ESTIMATE_SCHEDULE_LITE, give one RS item with a count
                // of 2.
                count = countRequested(data, DocumentCode.values().toList())
                listOf(this)
            }
        } else emptyList()
    }

    /**
     * Counts documents that are both REQUESTED and have a code in lookups. An empty docs list
     * gives 0.
     */
    private fun countRequested(
        docs: List<MyDocument>,
        lookups: List<DocumentCode>
    ): Int{
        var count = 0;
        for (i in docs.indices) {
            val document: MyDocument = docs[i]
            if (document.status == Status.REQUESTED && lookups.contains(document.documentLookup.documentCode)) {
                count++
            }
        }
        return count
    }

    private fun hideLoading() {
        _loading.value = false
        _refreshing.value = false
    }

    private fun loadMyDocuments(refresh: Boolean) {
        updateLoadingFlags(refresh)
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // direct .value assignments below require.
        val disposable = (gfeManager.getDocuments() as Single<Response<List<MyDocument>?>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    _hasError.value = false
                    _documents.value = ArrayList<MyDocumentItem>().apply {
                        addAll(buildItems(response.data ?: emptyList()))
                    }
                } else {
                    // The documents list is left untouched here, so the previously loaded items
                    // stay on screen.
                    _hasError.value = true
                    _errorEvent.value = Event(response.error)
                }
                // Loading flags are cleared for both success and failure responses, and also when
                // the stream errors.
                hideLoading()
            }, { e ->
                e.printStackTrace()
                // A stream error sets only the error flag, and no error event is emitted.
                _hasError.value = true
                hideLoading()
            })
        addDisposable(disposable)
    }

    private fun updateLoadingFlags(refresh: Boolean) {
        // Exactly one of the two flags is true while a request runs: the first load shows the full
        // loading indicator and a refresh shows the refresh indicator.
        _loading.value = !refresh
        _refreshing.value = refresh
    }

    fun refresh() = loadMyDocuments(true)
}
