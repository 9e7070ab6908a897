/*
 * Keeps the state of a searchable, selectable list in LiveData. Subclasses pass each loaded list
 * to setResponse. It stores a successful list as the filter source, matches the selected set to it
 * by id, and publishes the response with the progress, refresh and error flags. Search text goes
 * through a PublishSubject that filters on a computation thread and posts to results on the main
 * thread. Selection changes republish a copied item through setResponse, so they reach observers
 * by the same path as fetched data.
 */
package com.sylelor.team.utils.selectors

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.models.Selectable
import com.sylelor.team.uiutils.DisposableViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Holds selection state for a searchable selector list. Subclasses supply data through loadContent()
 * and setResponse().
 */
abstract class AbstractSelectorViewModel<T> : DisposableViewModel() {
    /**
     * Holds the last response given to setResponse; currentData and refreshItems read from it.
     */
    val responseLiveData = MutableLiveData<Response<List<Selectable<T>>>>()
    /**
     * Written only by the search subscription, so it stays unset until search is first called.
     */
    val results = MutableLiveData<List<Selectable<T>>>()
    val clearButtonVisible = MutableLiveData<Boolean>()
    val selectionTitle = MutableLiveData<String>()
    val errorVisible = MutableLiveData<Boolean>()
    /**
     * Compared by id in toggleSelection, and rebuilt by syncSelection from the matching objects of
     * each successful list.
     */
    var selected: HashSet<Selectable<T>> = HashSet()
        private set
    private var hasQuery = false
    private var multiSelect = false
    private var allowDeselect = false
    private var clearVisibleWhenEmpty = false
    private var loading = false
    /**
     * When true, getSelectedContents returns every item instead of selected; each toggleSelection
     * clears it.
     */
    protected var selectAll = false
    private val progress = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> = progress
    val emptyVisible = MutableLiveData<Boolean>()
    val swipeEnabled = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    var inputVisible = true
    /**
     * Last successful list, used by filter and syncSelection.
     */
    private var items: List<Selectable<T>> = emptyList()
    /** Text of the empty state. */
    var title: String? = null
    var icon: Drawable? = null
    var hint: String? = null
    private val searchSubject = PublishSubject.create<String>()

    init {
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

    /**
     * Matches name by substring, ignoring case. For example, "ab" keeps "Cabin" and sets its
     * highlightedText to "ab", while an empty query keeps every item and clears the highlight.
     * Either way the shared item objects are changed in place.
     */
    private fun filter(s: String): List<Selectable<T>> {
        return if (s.isNotEmpty()) {
            items.filter { it.name.lowercase().contains(s.lowercase()) }.onEach {
                it.highlightedText = s
            }
        } else {
            items.onEach {
                it.highlightedText = ""
            }
        }
    }

    /**
     * Puts a copy flagged as selected into the item's slot and republishes it; if the item isn't
     * in the current data, only the set changes.
     */
    private fun selectItem(item: Selectable<T>) {
        selected.add(item)
        val index = currentData.indexOf(item)
        if (index > -1) {
            val newList = currentData.toMutableList()
            val selectable = item.copy()
            selectable.isSelected = true
            newList[index] = selectable
            setResponse(Response.success(newList))
        }
    }

    private fun deselectItem(item: Selectable<T>) {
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

    /**
     * Multi-select flips membership by id. Single-select ignores a tap on the already-selected
     * item unless allowDeselect is set, and otherwise deselects everything before selecting the
     * new item.
     */
    open fun toggleSelection(selectable: Selectable<T>) {
        if (multiSelect) {
            if (selected.map { it.id }.contains(selectable.id))
                deselectItem(selectable)
            else
                selectItem(selectable)
        } else {
            if (selected.isNotEmpty() && selected.map { it.id }.contains(selectable.id)) {
                if (allowDeselect) {
                    deselectItem(selectable)
                }
            } else {
                selected.forEach { deselectItem(it) }
                selectItem(selectable)
            }
        }
        selectAll = false
        // Republishes so observers see the cleared selectAll.
        refreshItems()
    }

    abstract fun loadContent(forceRefresh: Boolean)

    /**
     * Shows the main progress, while refresh drives the swipe indicator; setResponse clears both.
     */
    open fun reload() {
        progress.value = true
        loadContent(true)
    }

    open fun refresh() {
        refreshing.value = true
        loadContent(true)
    }

    /** Re-emits the current response, so the list picks up selection changes. */
    protected fun refreshItems() {
        responseLiveData.value?.let { res -> setResponse(res) }
    }

    fun search(query: String) {
        hasQuery = query.isNotEmpty()
        searchSubject.onNext(query)
        // With clearVisibleWhenEmpty set, the button stays visible for an empty query.
        clearButtonVisible.value = query.isNotEmpty() || clearVisibleWhenEmpty
    }

    fun setAllSelected(value: Boolean) {
        selectAll = value
    }

    fun setAllowDeselect(value: Boolean) {
        allowDeselect = value
    }

    protected val currentData: List<Selectable<T>>
        get() = responseLiveData.value?.data.orEmpty()

    /**
     * sync HashSet<Selectable<T>> with new fetch
     */
    private fun syncSelection() {
        // For example, with selected ids {3, 7} and a new list holding 3 and 9, item 3 is flagged,
        // 9 is not, and selected becomes {item 3}, so 7 drops out.
        val selectedIds = selected.map { it.id }
        items.forEach { it.isSelected = selectedIds.contains(it.id) }
        selected = HashSet(selectedIds.mapNotNull { id -> items.find { item -> id == item.id } })
    }

    protected fun setResponse(response: Response<List<Selectable<T>>>) {
        // Only a success replaces items. Other statuses are still published but leave the previous
        // items and selection.
        if (response.status == Status.SUCCESS) {
            items = response.data.orEmpty()
            syncSelection()
        }
        responseLiveData.value = response
        progress.value = false
        refreshing.value = false
        // Every call hides the error, so an error shown by subscribe lasts only until the next
        // response.
        errorVisible.value = false
        clearButtonVisible.value = hasQuery || clearVisibleWhenEmpty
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

    fun getSelectedContents(): List<T> {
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

    protected fun finishLoading() = hideProgress()

    protected fun clearError() {
        errorVisible.value = false
    }

    /** Runs [single] off the main thread with progress shown; a failure shows the error state. */
    protected fun <R : Any> subscribe(single: Single<R>, onResult: (R) -> Unit) {
        showProgress()
        // The disposable goes to addDisposable. On error, onResult is skipped, so nothing is
        // published.
        addDisposable(single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult) {
                errorVisible.value = true
                hideProgress()
            })
    }

    /**
     * Clears the flags and the set without republishing, so callers must refresh the list
     * themselves if it should update.
     */
    protected fun clearSelection() {
        selected.forEach { it.isSelected = false }
        selected.clear()
    }
}
