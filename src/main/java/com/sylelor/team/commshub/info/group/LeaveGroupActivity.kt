/*
 * Screen for leaving a group, which first has the user pick a new owner and then hands ownership
 * to that person. Tapping the title opens AddOwnerShipActivity with request code 100.
 * onActivityResult stores the chosen employee's id in the view model, shows their name and enables
 * the leave button. Tapping leave asks the view model to change the owner. A success message is
 * returned to the caller in the result intent before the screen closes, and a failure is shown as
 * an API error.
 */
package com.sylelor.team.commshub.info.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.databinding.ActivityLeaveGroupBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaveGroupActivity : Hilt_LeaveGroupActivity(), CommsHubContext {

    override val isCommsHubEnabled: Boolean
        get() = super<CommsHubContext>.isCommsHubEnabled

    private val viewModel: LeaveGroupViewModel by viewModels()

    private lateinit var binding: ActivityLeaveGroupBinding

    /**
     * Read from the intent on each access, so a missing extra yields 0.
     */
    private val groupId: Long
        get() = intent.getLongExtra(GROUP_ID_EXTRA, 0)

    private val conversationId: Long
        get() = intent.getLongExtra(CONVERSATION_ID_EXTRA, 0)

    /**
     * On success the message goes into the result intent under "_LEAVE_MESSAGE_EXTRA" with
     * RESULT_OK, and the screen closes.
     */
    private fun initViewModel() {
        viewModel.run {
            leaveMessage.observe(this@LeaveGroupActivity, Observer {
                val resultIntent = Intent().apply {
                    putExtra("_LEAVE_MESSAGE_EXTRA", it)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            })

            leaveError.observe(this@LeaveGroupActivity, EventObserver {
                // A null error shows nothing.
                it?.let { error -> this@LeaveGroupActivity.showApiError(error) }
            })
        }
    }

    private fun initViews() {
        setupToolbar()

        // Setting the lifecycle owner lets the layout follow the view model's LiveData, such as
        // loading.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The title doubles as the owner picker trigger and later shows the picked name.
        binding.titleText.setOnClickListener { onAddOwnerClick(it) }
        binding.leaveButton.setOnClickListener { onLeaveGroupClick(it) }
    }

    private fun onAddOwnerClick(v: View) {
        // Request code 100 must match the branch in onActivityResult.
        startActivityForResult(
            AddOwnerShipActivity.createIntent(this, groupId, conversationId),
            100
        )
    }

    private fun onLeaveGroupClick(v: View) {
        // Uses the id stored by onActivityResult; before any owner is picked it is still 0.
        viewModel.leaveGroup(groupId, viewModel.selectedEmployeeId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leave_group)
        initViews()
        initViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker leaves the current selection and button state unchanged.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            100 -> {
                val members =
                    data?.getParcelableArrayListExtra<Employee>("_SELECTED_MEMBERS_EXTRA") ?: listOf()
                // Only the first selected employee becomes the new owner.
                val m = members[0]
                // Stored on the view model, so the choice outlives recreation of this activity.
                viewModel.selectedEmployeeId = m.id
                binding.titleText.text = m.getFullName(viewModel.getNameDisplayMode())
                binding.leaveButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                // The leave button is recoloured and enabled once an owner has been picked.
                binding.leaveButton.isEnabled = true
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they do not clash with other extras.
         */
        private val GROUP_ID_EXTRA: String = LeaveGroupActivity::class.java.name + "_GROUP_ID_EXTRA"
        private val CONVERSATION_ID_EXTRA: String =
            LeaveGroupActivity::class.java.name + "_CONVERSATION_ID_EXTRA"
    }

    /**
     * Up navigation closes without setting a result, so the caller sees RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

}
