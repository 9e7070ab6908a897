/*
 * Lists the employees that match a search, and createConcatAdapter stacks them above a single
 * search-field row in one ConcatAdapter. The ListAdapter diffs submitted lists by employee id and
 * contentEquals. Each row is bound by converting its Employee into a Recipient, together with the
 * side-name display mode. updateSearchState passes the query, the selected count and the
 * single-selection mode to the field adapter and forces it to rebind. It has no effect until
 * createConcatAdapter has been called, because searchFieldAdapter starts out null.
 */
package com.sylelor.team.commshub.create.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAddConversationUserBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

/**
 * A matching id marks the same row, so a changed employee is updated in place; contentEquals
 * decides whether that row must be rebound.
 */
private val diffCallback = object : DiffUtil.ItemCallback<Employee>() {
    override fun areItemsTheSame(oldItem: Employee, newItem: Employee): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Employee, newItem: Employee): Boolean {
        return oldItem.contentEquals(newItem)
    }
}

class CommsHubSearchAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onDeleteItemClicked: (Recipient) -> Unit = {}
) : ListAdapter<Employee, RecyclerView.ViewHolder>(diffCallback) {

    private var searchFieldAdapter: CommsHubSearchFieldAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                val binding = DataBindingUtil.inflate<ListItemAddConversationUserBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_add_conversation_user,
                    parent,
                    false
                )
                // Every holder receives the same delete callback, so with the default no-op,
                // delete taps have no effect.
                CommsHubConversationUserHolder(binding, onDeleteItemClicked)
            }
            else -> throw RuntimeException("not handled view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same type, so onCreateViewHolder only ever receives VIEW_TYPE_DATA
        // from this adapter.
        return VIEW_TYPE_DATA
    }

    fun createConcatAdapter(
        initialSearchQuery: String,
        searchIndicator: String,
        onTextSearchChanged: (String) -> Unit,
        onDeleteKeyClicked: (Unit) -> Unit
    ): RecyclerView.Adapter<*> {
        val adapter = CommsHubSearchFieldAdapter(initialSearchQuery, searchIndicator, onTextSearchChanged, onDeleteKeyClicked)
        this.searchFieldAdapter = adapter
        // This adapter's rows come first, so the search field is the last item in the combined
        // list.
        return ConcatAdapter(this, adapter)
    }

    fun updateSearchState(query: String, selectedCount: Int, isSingleSelection: Boolean) {
        searchFieldAdapter?.setSingleSelection(isSingleSelection)
        searchFieldAdapter?.setSearchQuery(query)
        searchFieldAdapter?.setSelectedCount(selectedCount)
        searchFieldAdapter?.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommsHubConversationUserHolder -> {
                holder.bindRecipient(Recipient.fromUser(getItem(position).toCommsHubUser()), employeeSideNameDisplayMode)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_DATA: Int = 1
    }
}
