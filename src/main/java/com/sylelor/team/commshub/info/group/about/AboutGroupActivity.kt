/*
 * Shows a group's details. It reads a group id, a conversation id and an editable flag from intent
 * extras, asks the view model to load the group, and redraws the creator line and the co-owner
 * list each time aboutGroupLiveData emits. The edit menu item is visible only when the editable
 * flag is set. It opens EditGroupActivity for a result, and an OK result with request code 100
 * makes the view model refresh and shows a success message. Data binding hands the view model to
 * the layout, with the activity as lifecycle owner, so bound LiveData values update the views.
 */
package com.sylelor.team.commshub.info.group.about

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.info.group.about.edit.EditGroupActivity
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.databinding.ActivityAboutGroupBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutGroupActivity: Hilt_AboutGroupActivity(), MenuProvider, CommsHubContext {

    companion object {

        /**
         * Each key is prefixed with the fully qualified class name, so it differs from keys other
         * classes build the same way.
         */
        private val groupIdExtraKey = AboutGroupActivity::class.java.name + "_GROUP_ID_EXTRA"
        private val conversationIdExtraKey = AboutGroupActivity::class.java.name + "_CONVERSATION_ID_EXTRA"
        private val isEditableExtraKey = AboutGroupActivity::class.java.name + "_IS_EDITABLE_EXTRA"

        /**
         * Puts the extras under the same private keys that the groupId, conversationId and
         * isEditable getters read back.
         */
        fun createIntent(context: Context, groupId: Long, conversationId: Long, isEditable: Boolean): Intent {
            return Intent(context, AboutGroupActivity::class.java).also {
                it.putExtra(groupIdExtraKey, groupId)
                it.putExtra(conversationIdExtraKey, conversationId)
                it.putExtra(isEditableExtraKey, isEditable)
            }
        }
    }

    private val viewModel: AboutGroupViewModel by viewModels()

    private lateinit var binding: ActivityAboutGroupBinding

    private lateinit var coOwnersAdapter: CoOwnersAdapter

    /**
     * Read from the intent on every access rather than cached, giving -1 when the extra is absent.
     */
    private val groupId: Long
        get() = intent.getLongExtra(groupIdExtraKey, -1)

    private val conversationId: Long
        get() = intent.getLongExtra(conversationIdExtraKey, -1)

    /**
     * Defaults to false, so an intent without this extra keeps the edit action hidden.
     */
    private val isEditable: Boolean
        get() = intent.getBooleanExtra(isEditableExtraKey, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here before bindViewModel and updateAboutView dereference the
        // lateinit field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_group)

        setupToolbar()

        bindViewModel()

        // The fetch result is delivered on the main thread after onCreate returns, and observe
        // also replays any value the LiveData already holds, so the first emission is not lost.
        initViewModel()

        // Registering this activity as MenuProvider routes onCreateMenu, onPrepareMenu and
        // onMenuItemSelected to the overrides below.
        addMenuProvider(this)
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun initViewModel() {
        viewModel.apply {
            loadGroup(groupId, conversationId)
            aboutGroupLiveData.observe(this@AboutGroupActivity) { aboutItem ->
                updateAboutView(aboutItem)
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // findItem returns null if the inflated menu lacks this id, and the safe call then does
        // nothing.
        menu.findItem(R.id.editActionButton)?.isVisible = isEditable
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.about_group_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.editActionButton -> {
                // Nothing happens until a group has loaded, or when createIntent returns null;
                // request code 100 must match the branch in onActivityResult.
                viewModel.aboutGroupLiveData.value?.let {
                    EditGroupActivity.createIntent(this, it, groupId)?.let { intent ->
                        startActivityForResult(intent, 100)
                    }
                }
            }
        }
        // Returns true for every item, including unmatched ones, so each selection counts as
        // handled.
        return true
    }

    private fun updateAboutView(aboutItem: AboutItem) {
        // The creator's name follows the current display mode and becomes empty if createdBy is
        // null; the date uses abbreviated month, two-digit day and four-digit year, or "--" when
        // createdOn is null.
        binding.createdByTextView.text = getString(R.string.about_browse_screen_created_by_text, aboutItem.createdBy?.getFullName(viewModel.getNameDisplayMode()) ?: "",
                aboutItem.createdOn?.let {
                    DatesUtil.formatDate(it, "MMM dd, yyyy")
                } ?: "--"
        )

        // A fresh adapter is built on each emission, and tapping a co-owner opens that member's
        // profile.
        coOwnersAdapter = CoOwnersAdapter(viewModel.getNameDisplayMode()) { employee ->
            goToMemberProfile(employee)
        }

        // coOwnersLayout is shown on every emission that has co-owners and hidden otherwise.
        if (!aboutItem.coOwnersList.isNullOrEmpty()) {
            binding.coOwnersLayout.visibility = View.VISIBLE
            binding.coOwnersRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.coOwnersRecyclerView.adapter = coOwnersAdapter.apply {
                submitList(aboutItem.coOwnersList)
            }
        } else {
            binding.coOwnersLayout.visibility = View.GONE
        }
    }

    private fun goToMemberProfile(employee: Employee) {
        startActivity(MemberInfoActivity.createIntent(this, employee.id))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed edit leaves the screen as it is and shows no message.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            100 -> {
                // refresh takes the forceRefresh path, so it raises refreshingLiveData instead of
                // loadingLiveData.
                viewModel.refresh()
                showMessage(getString(R.string.edit_group_succeeded_message))
            }
        }
    }

}
