/*
 * Shows a task's creation time, reporter and assignees, and opens a conversation with any of them.
 * Callers launch it through createIntent, and getters that throw when an extra is missing read the
 * extras back. onCreate builds the binding, wires the list and the click handlers, then passes the
 * members to TaskInfoViewModel. Its item list is observed and fed to the adapter. Both mail taps
 * end in startConversation.
 */
package com.sylelor.team.logbook.mytasks.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.databinding.ActivityTaskInfoBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.models.Member
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class TaskInfoActivity : Hilt_TaskInfoActivity() {
    companion object {
        private val reporterExtraKey = TaskInfoActivity::class.java.name + "_TASK_REPORTER_EXTRA"
        private val createdDateExtraKey = TaskInfoActivity::class.java.name + "_TASK_CREATED_DATE_EXTRA"
        private val assigneesExtraKey = TaskInfoActivity::class.java.name + "_TASK_ASSIGNEES_EXTRA"

        fun createIntent(
            context: Context,
            createdDate: Date,
            reporter: Member,
            assignees: List<Member>,
        ): Intent {
            // Assignees are wrapped in an ArrayList because Kotlin's List is not Serializable,
            // while java.util.ArrayList is, so the Serializable putExtra overload can take it.
            return Intent(context, TaskInfoActivity::class.java)
                .putExtra(createdDateExtraKey, createdDate)
                .putExtra(reporterExtraKey, reporter)
                .putExtra(assigneesExtraKey, ArrayList(assignees))
        }
    }

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent
    private val viewModel: TaskInfoViewModel by viewModels()
    private lateinit var binding: ActivityTaskInfoBinding
    private lateinit var taskAssigneesAdapter: TaskAssigneesAdapter

    /**
     * These getters read the intent on every access and do not cache. A missing extra or one of
     * the wrong type throws IllegalArgumentException.
     */
    private val createdDate: Date
        get() {
            return intent?.getSerializableExtra(createdDateExtraKey) as? Date
                ?: throw IllegalArgumentException("$createdDateExtraKey must be provided")
        }

    private val assignees: List<Member>
        get() {
            return intent?.getSerializableExtra(assigneesExtraKey) as? List<Member>
                ?: throw IllegalArgumentException("$assigneesExtraKey must be provided")
        }

    private val reporter: Member
        get() {
            return intent?.getSerializableExtra(reporterExtraKey) as? Member
                ?: throw IllegalArgumentException("$reporterExtraKey must be provided")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_task_info,
                photoManagerDataBindingComponent,
            )

        // The order matters: initView sets the lateinit adapter that onAssigneesChanged uses, so
        // it must run before initViewModel registers the observer.
        initView()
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

    private fun initView() {
        setupToolbar()

        // The lambda gets a row position and looks the item up in the view model. getItem uses
        // getOrNull, so a position such as -1 or one past the end gives null and nothing starts.
        taskAssigneesAdapter =
            TaskAssigneesAdapter(
                photoManagerDataBindingComponent,
            ) { position ->
                viewModel.getItem(position)?.let { startConversation(it.teamMember) }
            }

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.subtitleText.text =
            getString(R.string.task_details_created, DatesUtil.formatShortDateTime(createdDate))
        // The top mail icon always targets the reporter, whichever assignee rows are shown.
        binding.loadingMailIcon.root.setOnClickListener { startConversation(reporter) }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@TaskInfoActivity)
            adapter = taskAssigneesAdapter
            addItemDecoration(SimpleDividerItemDecoration(this@TaskInfoActivity))
        }
    }

    private fun initViewModel() {
        // The assignees are loaded before the observer is attached. LiveData still hands its
        // latest value to the new observer once the activity is started, so the first list is not
        // lost.
        viewModel.loadAssignees(assignees, reporter)

        viewModel.itemsLiveData.observe(this) {
            onAssigneesChanged(it)
        }

        // EventObserver wraps each error, so handleApiError sees a given Event's content once
        // rather than again after every re-observe.
        viewModel.errorLiveData.observe(
            this,
            EventObserver { error ->
                handleApiError(error)
            },
        )
    }

    private fun onAssigneesChanged(assigneeItems: List<TaskInfoViewModel.TeamMemberItem>) {
        // A fresh ArrayList is submitted because ListAdapter ignores a submit of the list instance
        // it already holds, which would skip diffing.
        taskAssigneesAdapter.submitList(ArrayList(assigneeItems))
    }

    /**
     * The conversation is filtered by the brand id selected at tap time, read live from the view
     * model.
     */
    private fun startConversation(member: Member) {
        startActivity(
            ConversationActivity.createIntent(
                this,
                recipient = Recipient.fromUser(CommsHubUser.fromTeamMember(member)),
                filteredBrandId = viewModel.currentBrandId
            )
        )
    }
}
