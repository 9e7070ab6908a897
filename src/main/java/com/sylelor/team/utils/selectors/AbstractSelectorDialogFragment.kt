/*
 * Shows a searchable list of selectable items, as a dialog or inline, driven by a view model and
 * an adapter that subclasses supply. onCreateView inflates the shared selector layout, wires the
 * adapter and search box, copies the hint, empty message and search switch into the view model,
 * then observes two sources: full loads and search results. Both feed submitList, which marks
 * whether the rows are search results and sets the empty state. onItemSelected toggles an item in
 * the view model, and a title passed to setTitle before the dialog exists is applied in onStart.
 */
package com.sylelor.team.utils.selectors

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentSelectorBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.showApiError

/**
 * Dialog variant of [AbstractSelectorFragment]: the same list, search and empty state, without the
 * save menu, so a tap on a row is the selection. Embedded in a layout it shows inline.
 */
abstract class AbstractSelectorDialogFragment<VM : AbstractSelectorViewModel<T>, T> : DialogFragment() {

    /**
     * Comes from the subclass's lazy delegate and is first read in onCreateView, when it is bound
     * to the layout.
     */
    protected val viewModel: VM by createSelectorViewModel()
    private lateinit var binding: FragmentSelectorBinding
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    protected lateinit var adapter: AbstractSelectorAdapter<T, *>
    /**
     * Kept so that onStart can apply a title that was set before the dialog existed.
     */
    private var title: String? = null

    protected abstract fun createSelectorViewModel(): Lazy<VM>

    protected abstract fun createSelectorAdapter(): AbstractSelectorAdapter<T, *>

    /** Whether the title header is shown above the list when this runs as a dialog. */
    protected open fun isHeaderEnabled() = true

    protected open fun isSearchEnabled() = true

    protected open fun getHintText(): String = getString(R.string.search)

    protected open fun getEmptyMessage(): String = getString(R.string.no_results)

    fun setTitle(title: String) {
        this.title = title
        if (isHeaderEnabled()) dialog?.setTitle(title)
    }

    /**
     * By default this flips the item's selection in the view model; overrides can replace that
     * behaviour.
     */
    protected open fun onItemSelected(item: Selectable<T>) {
        viewModel.toggleSelection(item)
    }

    /** Loads the list again with the filters the subclass pushed into the view model. */
    protected open fun applyFilters() {
        viewModel.reload()
    }

    /**
     * Gives the adapter a new mutable copy of the list. A null list is passed on as null and, like
     * an empty list, sets emptyVisible to true.
     */
    private fun submitList(list: List<Selectable<T>>?, isSearchResult: Boolean) {
        adapter.setSearchResult(isSearchResult)
        adapter.submitList(list?.toMutableList())
        viewModel.emptyVisible.value = list.isNullOrEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment hands the returned root to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selector, container, false)
        // The view's lifecycle owner stops the layout's LiveData bindings once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // A new adapter is made for each created view, so a recreated view does not reuse the old
        // one.
        adapter = createSelectorAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context).also {
            // The divider follows the layout manager's orientation, which is vertical by default.
            binding.recyclerView.addItemDecoration(DividerItemDecoration(context, it.orientation))
        }
        binding.recyclerView.adapter = adapter
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit runs a search. Emptying the box also hides the keyboard; for example,
            // deleting the last character of "a" searches "" and hides it.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                viewModel.search(text)
                if (text.isEmpty()) binding.searchInput.hideKeyboard()
            }
        })
        viewModel.hint = getHintText()
        // The view model's title property holds the empty-list message here, not the dialog title
        // set through setTitle.
        viewModel.title = getEmptyMessage()
        viewModel.inputVisible = isSearchEnabled()
        // Rows from a full load are never marked as search results. An error shows the API error
        // with a retry that reloads.
        viewModel.responseLiveData.observe(viewLifecycleOwner, object : ApisObserver<List<Selectable<T>>?, ApiError?>() {
            override fun onSuccess(data: List<Selectable<T>>?) = submitList(data, false)

            override fun onError(error: ApiError?) {
                activity?.showApiError(error, onRetry = { viewModel.reload() })
            }
        })
        // Rows are marked as search results only while the view model has query text, so clearing
        // the query shows them unmarked.
        viewModel.results.observe(viewLifecycleOwner) { submitList(it, viewModel.hasQueryText()) }
        // The first load starts only after both observers are attached, so they are in place when
        // its result arrives.
        applyFilters()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Re-applies a stored title now that the dialog exists, because setTitle may have run
        // while dialog was still null.
        if (isHeaderEnabled()) title?.let { dialog?.setTitle(it) }
    }
}
