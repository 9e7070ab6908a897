/*
 * Shows who reported a checklist and when it was created, and lets the user open a conversation
 * with that reporter. createIntent packs the reporter and creation date as serializable extras,
 * and the reporter and creationDate properties read them back from the intent. onCreate inflates
 * the data-bound layout and wires the view model and click handler. It then hands the reporter to
 * ChecklistInfoViewModel through selectMember.
 */
package com.sylelor.team.logbook.checklists.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.databinding.ActivityChecklistInfoBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.models.Member
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ChecklistInfoActivity : Hilt_ChecklistInfoActivity() {

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    companion object {
        fun createIntent(context: Context, creationDate: Date, reporter: Member): Intent {
            return Intent(context, ChecklistInfoActivity::class.java)
                    .putExtra(REPORTER_EXTRA_KEY, reporter)
                    .putExtra(CREATION_DATE_EXTRA_KEY, creationDate)
        }

        /**
         * The keys are prefixed with the fully qualified class name to keep them distinct from
         * extras used by other screens.
         */
        private val REPORTER_EXTRA_KEY = ChecklistInfoActivity::class.java.name + "_TASK_REPORTER_EXTRA"
        private val CREATION_DATE_EXTRA_KEY = ChecklistInfoActivity::class.java.name + "_TASK_CREATION_DATE_EXTRA"
    }

    private lateinit var binding: ActivityChecklistInfoBinding
    private val viewModel by viewModels<ChecklistInfoViewModel>()
    /**
     * The value is read from the intent on every access rather than cached. A missing or
     * wrong-typed extra throws IllegalArgumentException, so this screen has to be started through
     * createIntent.
     */
    private val reporter: Member
        get() = intent?.getSerializableExtra(REPORTER_EXTRA_KEY) as? Member
                ?: throw IllegalArgumentException("$REPORTER_EXTRA_KEY must be provided")
    private val creationDate: Date
        get() = intent?.getSerializableExtra(CREATION_DATE_EXTRA_KEY) as? Date
                ?: throw IllegalArgumentException("$CREATION_DATE_EXTRA_KEY must be provided")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the injected binding component supplies the binding adapters that the layout
        // uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checklist_info, photoManagerDataBindingComponent)
        initViews()
        loadInfo()
    }

    private fun initViews() {
        setupToolbar()
        // Setting the lifecycle owner lets LiveData exposed by the view model update the bound
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loadingIcon.button.setOnClickListener { startConversation(reporter) }
        binding.textView.text = getString(R.string.created_position_at_time, DatesUtil.formatShortDateTime(creationDate))
    }

    private fun loadInfo() {
        viewModel.selectMember(reporter)
    }

    private fun startConversation(member: Member) {
        // The conversation is filtered to the view model's brandId and addressed to the reporter,
        // converted into a CommsHub recipient.
        startActivity(ConversationActivity.createIntent(this, filteredBrandId = viewModel.brandId,
                recipient = Recipient.fromUser(CommsHubUser.fromTeamMember(member))))
    }

    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
