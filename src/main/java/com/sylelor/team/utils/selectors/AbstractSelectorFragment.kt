/*
 * Base selector screen that lists Selectable items, lets the user pick one or many, and passes the
 * choice to a listener from the save menu action. Subclasses supply the view model and the
 * adapter, and onCreateView wires them in a fixed order: binding, search field and recycler (which
 * creates the adapter), then view model observers and the first load, then the menu. Server
 * responses and search results both go through submitList. Taps toggle the selection in the view
 * model and invalidate the menu, so onPrepareMenu recomputes from loading, query text and
 * selection whether save is enabled.
 */
package com.sylelor.team.utils.selectors

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentSelectorBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.GridSpacingItemDecoration
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.showApiError

abstract class AbstractSelectorFragment<VM : AbstractSelectorViewModel<T>, T> : Fragment() {
    fun interface SelectionListener<T> {
        fun onSelectionChanged(selectedItems: List<T>, isAllSelected: Boolean)
    }

    /**
     * The Lazy comes from the abstract factory while the base class is being constructed, before
     * subclass fields are set. The override should therefore only build the Lazy; the view model
     * itself is created on first access.
     */
    protected val viewModel: VM by createSelectorViewModel()
    private lateinit var binding: FragmentSelectorBinding
    private var selectionListener: SelectionListener<T>? = null
    /**
     * The host sets this before the view exists, and onCreateView copies it into the view model
     * and the adapter. Later calls to setAllSelected do not reach them.
     */
    private var allSelected = false

    protected lateinit var adapter: AbstractSelectorAdapter<T, *>
    /**
     * The host fills in the preselected ids. initViewModel turns each one into a placeholder
     * selection that carries only the id, once per view creation.
     */
    val selectedIds: MutableList<Long> = mutableListOf()

    protected open val spanCount: Int
        get() = 1

    protected open val dividerDrawable: Drawable?
        get() = null

    /** Screen title put on the host activity; null keeps the activity's own. */
    protected open val title: String?
        get() = null

    protected open val isMultiSelection: Boolean
        get() = false

    protected val isSingleSelection: Boolean
        get() = !isMultiSelection

    protected open val isSelectAllHidden: Boolean
        get() = false

    protected open fun getHintText(): String = getString(R.string.search)

    protected open fun getMenuTitleRes(): Int = R.string.select

    protected open fun getEmptyMessage(): String = getString(R.string.no_results)

    protected abstract fun createSelectorViewModel(): Lazy<VM>

    protected abstract fun createSelectorAdapter(): AbstractSelectorAdapter<T, *>

    protected open fun isSelectionRequired() = false

    protected open fun isSearchEnabled() = true

    protected open fun isSaveEnabled() = true

    /**
     * Any row tap clears the adapter's all flag. The menu is invalidated so that save enablement
     * is recomputed for the new selection.
     */
    protected open fun onItemSelected(selectable: Selectable<T>) {
        adapter.isAllSelected = false
        viewModel.toggleSelection(selectable)
        activity?.invalidateOptionsMenu()
    }

    fun setAllSelected(selected: Boolean) {
        allSelected = selected
    }

    fun setSelectionListener(onSave: (List<T>, Boolean) -> Unit) {
        this.selectionListener = SelectionListener { selection, allSelected -> onSave(selection, allSelected) }
    }

    protected open fun isMenuItemVisible() = true

    /**
     * A null flag leaves the adapter's search state unchanged. The flag is set first because the
     * adapter's submitList reads it to decide on the all row. An empty list gets no such row, so
     * it still shows the empty message.
     */
    protected open fun submitList(list: MutableList<Selectable<T>>?, isSearchResult: Boolean? = false) {
        isSearchResult?.let { adapter.setSearchResult(it) }
        adapter.submitList(list)
        viewModel.emptyVisible.value = list == null || list.isEmpty()
    }

    /**
     * This needs the adapter, so it runs after setupSearch. The preselected ids join the selection
     * before loadContent starts.
     */
    protected open fun initViewModel() {
        viewModel.apply {
            hint = getHintText()
            title = getEmptyMessage()
            inputVisible = isSearchEnabled()
            setMultiSelect(isMultiSelection)
            // A required selection can't be cleared by tapping the selected row again.
            setAllowDeselect(!isSelectionRequired())
            setAllSelected(this@AbstractSelectorFragment.allSelected)
            responseLiveData.observe(this@AbstractSelectorFragment, object : ApisObserver<List<Selectable<T>>?, ApiError?>() {
                public override fun onSuccess(data: List<Selectable<T>>?) {
                    // The data is copied into a fresh mutable list because the adapter may insert
                    // into it. A null payload becomes an empty list, and the default flag marks it
                    // as not a search result.
                    submitList(ArrayList(data ?: emptyList()).toMutableList())
                }

                public override fun onError(error: ApiError?) {
                    activity?.showApiError(error, onRetry = { viewModel.reload() })
                }
            })
            // Results must not be null here. They count as a search result while the query has
            // text, which hides the all row.
            results.observe(this@AbstractSelectorFragment) { list ->
                submitList(list!!.toMutableList(), viewModel.hasQueryText())
                activity?.invalidateOptionsMenu()
            }
            // Loading switches save on and off, so each change re-prepares the menu.
            getLoading().observe(this@AbstractSelectorFragment) { activity?.invalidateOptionsMenu() }
            selected.addAll(selectedIds.map { Selectable<T>(null, it, "") })
            setLoading(false)
            loadContent(false)
        }
    }

    private fun onSaveSelection(): Boolean {
        // Sends the view model's selected contents and its select-all state. The event counts as
        // handled even when no listener is set.
        selectionListener?.onSelectionChanged(viewModel.getSelectedContents(), viewModel.isSelectAll())
        return true
    }

    protected open fun isMenuItemEnabled(): Boolean {
        return with(viewModel) {
            // The checks run in order, so loading or typed query text keeps save off even with
            // items selected: two picked rows plus query text give false. With nothing selected
            // and no select-all, only a hidden select-all allows saving.
            when {
                getLoading().value == true -> false
                hasQueryText() -> false
                selected.isNotEmpty() -> true
                isSelectAll() -> true
                this@AbstractSelectorFragment.isSelectAllHidden -> true
                else -> false
            }
        }
    }

    private fun bindViewModel() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
    }

    private fun setupSearch() {
        setupRecyclerView()
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit runs a search, and clearing the text also hides the keyboard.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                viewModel.search(text)
                if (text.isEmpty()) {
                    binding.searchInput.hideKeyboard()
                }
            }
        })
        adapter.isAllSelected = allSelected
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = createLayoutManager(spanCount)
        adapter = createSelectorAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any drag or fling hides the keyboard so it does not cover the list.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.searchInput.hideKeyboard()
                }
            }
        })
    }

    /**
     * Bound to the view lifecycle at RESUMED, so the menu provider is present only while the view
     * is resumed.
     */
    private fun setupMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.action_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                menu.findItem(R.id.action_save)?.apply {
                    isEnabled = isSaveEnabled() && isMenuItemEnabled()
                    isVisible = isMenuItemVisible()
                    title = getString(getMenuTitleRes())
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                if (menuItem.itemId == R.id.action_save) onSaveSelection() else false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * One span gives a vertical list with dividers, using dividerDrawable when it is set. More
     * spans give a grid spaced by margin_default, and zero or fewer throws. GridLayoutManager
     * extends LinearLayoutManager, hence the return type.
     */
    private fun createLayoutManager(spanCount: Int): LinearLayoutManager {
        return when {
            spanCount == 1 -> LinearLayoutManager(context).also {
                binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(context, it.orientation).apply { dividerDrawable?.let(::setDrawable) }
                )
            }
            spanCount > 1 -> GridLayoutManager(context, spanCount).also {
                binding.recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.margin_default)
                    )
                )
            }
            else -> throw IllegalStateException("Can't create LayoutManager with $spanCount spanCount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_selector, container, false)
        bindViewModel()
        setupSearch()
        initViewModel()
        setupMenu()
        title?.let { activity?.title = it }
        return binding.root
    }

    /**
     * The listener is dropped on detach so the fragment no longer holds the host's callback. After
     * re-attaching, the host must set it again.
     */
    override fun onDetach() {
        selectionListener = null
        super.onDetach()
    }
}
