/*
 * Shows the team's members in a searchable list with pull-to-refresh, and opens a member's profile
 * when one is picked. onCreate binds the layout and runs initViews before initViewModel, because
 * the observer's callbacks write into the adapter that initViews creates. Results from the view
 * model's members LiveData fill the adapter and stop the refresh spinner. Errors also stop the
 * spinner and offer a retry. The search field filters the adapter's current list locally, while a
 * swipe clears the search and fetches again.
 */
package com.sylelor.team.team

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityTeamMembersBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.models.Member
import com.sylelor.team.utils.extensions.setupActivity
import com.sylelor.team.utils.extensions.showError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TeamMembersActivity : Hilt_TeamMembersActivity(), MemberProfileListener {

    @Inject lateinit var photosManager : PhotosManager

    companion object {
    }

    private lateinit var binding: ActivityTeamMembersBinding
    private lateinit var teamAdapter: TeamMembersRecyclerAdapter

    private val viewModel : TeamMembersViewModel by viewModels()

    /**
     * Does nothing when no view has focus, since the soft keyboard is hidden through the focused
     * view's window token.
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if(window!=null && currentFocus!=null) {
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.SHOW_IMPLICIT)
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    private fun initViewModel(){
        viewModel.requestTeamMembers()
        viewModel.members.observe(this, object: ApisObserver<List<Member?>?, ApiError?>(){
            override fun onSuccess(data: List<Member?>?) {
                teamAdapter.setMembers(data)
                binding.swipeRefresh.isRefreshing = false
            }

            override fun onError(error: ApiError?) {
                binding.swipeRefresh.isRefreshing = false
                // The retry action re-issues the request, and its result arrives through this same
                // observer.
                showError(error) { viewModel.requestTeamMembers() }
            }
        })
    }

    private fun initViews(){
        binding.lifecycleOwner = this
        setupActivity(false)

        // The display mode is read once here, so the adapter keeps the brand setting that was
        // current at creation; the activity serves as both the context and the selection listener.
        teamAdapter = TeamMembersRecyclerAdapter(this,this,viewModel.employeeSideNameDisplayMode,photosManager)
        binding.lifecycleOwner = this
        binding.swipeRefresh.setOnRefreshListener {
            clearSearchAndReload()
        }
        binding.recyclerView.adapter = teamAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.searchField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // A null Editable becomes an empty term, so the filter always receives a string.
                val term = p0?.toString() ?: ""
                teamAdapter.getFilter().filter(term)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        })
    }


    private fun clearSearchAndReload() {
        hideKeyboard()
        // Clearing the text fires afterTextChanged, which refilters the adapter with an empty term
        // before the new data arrives.
        binding.searchField.setText("")
        viewModel.requestTeamMembers()

    }

    override fun onMemberSelected(userId: Long) {
        startActivity(MemberProfileActivity.createIntent(this, userId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_members)
        initViews()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
