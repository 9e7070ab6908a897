/*
 * Supplies exactly one row, an editable search field. Its text changes go to onTextSearchChanged,
 * and a backspace on empty text goes to onDeleteKeyClicked. The query, selected count and
 * single-selection flag are held here and written by the setters. They take effect only on the
 * next bind, which the caller triggers with notifyDataSetChanged. The listeners are attached once,
 * when the holder is created, so rebinding does not add more watchers.
 */
package com.sylelor.team.commshub.create.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemSearchConversationUserBinding

class CommsHubSearchFieldAdapter(
    initialSearchQuery: String,
    private val searchIndicator: String,
    private val onTextSearchChanged: (String) -> Unit,
    private val onDeleteKeyClicked: (Unit) -> Unit,
) : RecyclerView.Adapter<CommsHubSearchFieldVH>() {

    private var searchQuery: String = initialSearchQuery

    private var selectedCount: Int = 0
    private var isSingleSelection: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommsHubSearchFieldVH {
        return CommsHubSearchFieldVH(
            ListItemSearchConversationUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        ).apply {
            // Keeps this holder, with its attached listeners, out of the shared recycled-view
            // pool.
            setIsRecyclable(false)
            binding.searchInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit is reported, including the setText that bind performs,
                        // because the watcher cannot tell typing apart from text set in code.
                        val searchQuery = s?.toString().orEmpty()
                        onTextSearchChanged(searchQuery)
                    }
                }
            )
            // Backspace on an empty field is reported so the caller can remove the last selection
            binding.searchInput.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.searchInput.text.isNullOrEmpty()) {
                        onDeleteKeyClicked(Unit)
                    }
                }
                // Returning false leaves the key event unconsumed, so the field still handles the
                // delete itself.
                false
            }
        }
    }

    override fun onBindViewHolder(holder: CommsHubSearchFieldVH, position: Int) {
        holder.bind(searchQuery, searchIndicator, selectedCount, isSingleSelection)
    }

    override fun getItemCount(): Int = 1

    fun setSearchQuery(query: String) {
        this.searchQuery = query
    }

    fun setSelectedCount(count: Int) {
        this.selectedCount = count
    }

    fun setSingleSelection(single: Boolean) {
        this.isSingleSelection = single
    }
}
