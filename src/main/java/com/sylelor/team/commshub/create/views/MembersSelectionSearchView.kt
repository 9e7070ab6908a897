/*
 * A composite view that inflates a search field above a horizontal list of chosen members, and
 * sends each text edit and each row's remove tap to a single listener. configure must run before
 * setMembers, because configure builds the adapter that setMembers submits to. Calling configure
 * again replaces the adapter along with its items. setMembers pushes the new list, locks the
 * search field once single selection holds its one member, and scrolls to the end when the list
 * grows.
 */
package com.sylelor.team.commshub.create.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sylelor.team.R
import com.sylelor.team.commshub.create.search.CommshubMembersAdapter
import com.sylelor.team.commshub.selector.SourceSelector
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class MembersSelectionSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private val recyclerView: RecyclerView
    private val searchInput: TextInputEditText
    private val searchLayout: TextInputLayout
    /**
     * Created only in configure through initList, so calling setMembers before configure throws
     * for an uninitialized property.
     */
    private lateinit var membersAdapter: CommshubMembersAdapter

    private var sourceSelector: SourceSelector = SourceSelector.FROM_CONVERSATION_CREATION
    private var searchQuery = ""
    /**
     * Nullable, so edits and taps made while no listener is set are dropped.
     */
    var listener: MembersSelectionSearchViewListener? = null

    init {
        View.inflate(context, R.layout.view_members_selection_search, this)

        recyclerView = findViewById(R.id.recycler)
        searchInput = findViewById(R.id.searchEditText)
        searchLayout = findViewById(R.id.editTextLayout)

        setupViews()
    }

    private fun initList(displayMode: EmployeeSideNameDisplayMode) {
        // The adapter's delete callback is routed to onMemberSelected, so tapping a row's remove
        // button hands that row's Recipient to the listener.
        membersAdapter = CommshubMembersAdapter(displayMode) {
            listener?.onMemberSelected(it)
        }
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = membersAdapter
    }

    private fun setupViews() {
        searchInput.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does any work. A null Editable becomes an empty string, and
            // each change is passed on at once, with no delay or deduplication.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                notifySearchQuery(text)
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        val strokeColor = ContextCompat.getColor(context, R.color.primary_sylelor)
        // All three states map to the same color, so the box stroke looks the same whether the
        // field is focused, enabled or neither. The empty state set comes last because it matches
        // any state and would hide the other entries if it came first.
        val colors = intArrayOf(strokeColor, strokeColor, strokeColor)
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )

        val colorStateList = ColorStateList(states, colors)
        searchLayout.setBoxStrokeColorStateList(colorStateList)
    }

    private fun notifySearchQuery(query: String) {
        listener?.onSearchQueryChanged(query)
    }

    fun configure(
        sourceSelector: SourceSelector,
        searchQuery: String?,
        displayMode: EmployeeSideNameDisplayMode
    ) {

        this.sourceSelector = sourceSelector
        this.searchQuery = searchQuery ?: ""

        initList(displayMode)
    }

    fun setMembers(employees: List<Employee>, isSingleSelectionMode: Boolean) {
        membersAdapter.submitList(employees)
        // False only when single selection is on and exactly one member is present. For example,
        // single mode with 1 employee gives false, single mode with 0 or 2 gives true, and multi
        // mode always gives true.
        searchInput.isEnabled = !isSingleSelectionMode || employees.size != 1
        // submitList diffs asynchronously, so itemCount here is still the old size; a larger new
        // list means members were added and the last row is scrolled into view.
        if (employees.size > membersAdapter.itemCount) {
            recyclerView.scrollToPosition(employees.size - 1)
        }
    }

    interface MembersSelectionSearchViewListener {

        fun onSearchQueryChanged(query: String)
        fun onMemberSelected(recipient: Recipient)
    }
}
