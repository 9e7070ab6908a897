package com.sylelor.team.utils.selectors

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.models.Selectable
import com.sylelor.team.uiutils.DisposableViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Holds selection state for a searchable selector list. Subclasses supply data through fetch() and
 * setResponse().
 */
abstract class AbstractSelectorViewModel<T> : DisposableViewModel() {
    val responseLiveData = MutableLiveData<Response<List<Selectable>>>()
    val results = MutableLiveData<List<Selectable>>()
    val clearButtonVisible = MutableLiveData<Boolean>()
    val selectionTitle = MutableLiveData<String>()
    val errorVisible = MutableLiveData<Boolean>()
    var selected: HashSet<Selectable> = HashSet()
        private set
    private var hasQuery = false
    private var multiSelect = false
    private var allowDeselect = false
    private var clearVisibleWhenEmpty = false
    private var loading = false
    private var selectAll = false
    private val progress = MutableLiveData<Boolean>()
    val progressLiveData = progress as LiveData<Boolean>
    private var items: List<Selectable> = emptyList()
    lateinit var emptyMessage: String
    var icon: Drawable? = null
    lateinit var searchHint: String
    private val searchSubject = PublishSubject.create<String>()

    init {
        // Progress stays visible until the first setResponse() call.
        progress.value = true
        subscribeSearchSubject()
    }

    private fun subscribeSearchSubject() {
        searchSubject
                .map(::filter)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { results.value = it }
                )
    }

    private fun filter(s: String): List<Selectable> {
        val filtered = if (s.isNotEmpty()) {
            // Matching is a case-insensitive substring test. onEach sets highlightedText on the
            // shared item objects, so the highlight also shows in items and currentData.
            items.filter { it.name.lowercase().contains(s.lowercase()) }.onEach {
                it.highlightedText = s
            }
        } else {
            // An empty query returns every item with its highlight cleared.
            items.onEach {
                it.highlightedText = ""
            }
        }
        return filtered
    }

    private fun selectItem(item: Selectable) {
        selected.add(item)
        val index = currentData.indexOf(item)
        if (index > -1) {
            // The row is replaced with a copy rather than changed in place, so observers receive a
            // new element at that index.
            val newList = currentData.toMutableList()
            val selectable = item.copy()
            selectable.isSelected = true
            newList[index] = selectable
            setResponse(Response.success(newList))
        }
    }

    private fun deselectItem(item: Selectable) {
        selected.remove(item)
        val index = currentData.indexOf(item)
        if (index > -1) {
            val newList = currentData.toMutableList()
            val selectable = item.copy()
            selectable.isSelected = false
            newList[index] = selectable
            setResponse(Response.success(newList))
        }
    }

    open fun toggleSelection(selectable: Selectable) {
        if (multiSelect) {
            // Selection is matched by id, not by instance, because fetched items may be new
            // objects.
            if (selected.map { it.id }.contains(selectable.id))
                deselectItem(selectable)
            else
                selectItem(selectable)
        } else {
            // In single-select mode, tapping the selected row does nothing unless allowDeselect is
            // set. Tapping any other row replaces the selection.
            if (selected.isNotEmpty() && selected.map { it.id }.contains(selectable.id)) {
                if (allowDeselect) {
                    deselectItem(selectable)
                }
            } else {
                selected.forEach { deselectItem(it) }
                selectItem(selectable)
            }
        }
        // Any manual toggle cancels select-all. Re-emitting the current response reruns
        // syncSelection().
        selectAll = false
        responseLiveData.value?.let { res -> setResponse(res) }
    }

    abstract fun fetch(forceRefresh: Boolean)

    open fun reload() {
        progress.value = true
        fetch(true)
    }

    open fun refresh() {
        fetch(true)
    }

    fun search(query: String) {
        hasQuery = query.isNotEmpty()
        searchSubject.onNext(query)
        clearButtonVisible.value = clearVisibleWhenEmpty && query.isEmpty()
    }

    fun setSelectAll(value: Boolean) {
        selectAll = value
    }

    fun setAllowDeselect(value: Boolean) {
        allowDeselect = value
    }

    protected val currentData: List<Selectable>
        get() = responseLiveData.value?.data.orEmpty()

    /**
     * sync HashSet<Selectable> with new fetch
     */
    private fun syncSelection() {
        val selectedIds = selected.map { it.id }
        items.forEach { it.isSelected = selectedIds.contains(it.id) }
        selected = HashSet(selectedIds.mapNotNull { id -> items.find { item -> id == item.id } })
    }

    protected fun setResponse(response: Response<List<Selectable>>) {
        // Only SUCCESS replaces items, so an error response keeps the previous list and selection.
        if (response.status == Status.SUCCESS) {
            items = response.data.orEmpty()
            syncSelection()
        }
        responseLiveData.value = response
        progress.value = false
        errorVisible.value = false
        clearButtonVisible.value = clearVisibleWhenEmpty
    }

    fun isSelectAll() = selectAll
    fun hasQueryText() = hasQuery

    fun setMultiSelect(value: Boolean) {
        multiSelect = value
    }

    fun setClearVisibleWhenEmpty(value: Boolean) {
        clearVisibleWhenEmpty = value
    }

    fun isLoading() = loading

    fun getSelectedContents(): List<Any> {
        // With select-all on, every loaded item is returned whatever its selection state. Items
        // with a null content are skipped.
        val collection = if (selectAll) items else selected
        return collection.mapNotNull { it.content }
    }

    fun setLoading(value: Boolean) {
        loading = value
    }

    protected fun showProgress() {
        progress.value = true
    }

    protected fun hideProgress() {
        progress.value = false
    }

    protected fun clearSelection() {
        // The change is not emitted; observers only see it on the next setResponse().
        selected.forEach { it.isSelected = false }
        selected.clear()
    }
}
