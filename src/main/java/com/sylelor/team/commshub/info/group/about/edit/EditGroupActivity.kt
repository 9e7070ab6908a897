/*
 * Lets the user edit a group's name and description. The screen reads an AboutItem and group id
 * from its launching Intent, seeds the view model and both text fields, and reports each edit to
 * the view model as a changed flag. The save item is enabled from viewModel.hasChanges() and
 * refreshed whenever canSave emits, and tapping it sends the current field text to viewModel.edit.
 * On success it returns RESULT_OK with aboutItem's name and description and finishes; on failure
 * it shows a profanity message or an error snackbar.
 */
package com.sylelor.team.commshub.info.group.about.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.info.group.about.AboutGroupActivity
import com.sylelor.team.commshub.info.group.about.AboutItem
import com.sylelor.team.databinding.ActivityEditGroupBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorSnackBarOptions
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.setupActivity
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditGroupActivity : Hilt_EditGroupActivity(), MenuProvider, CommsHubContext {

    private lateinit var binding: ActivityEditGroupBinding
    private val viewModel: EditGroupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_group)
        initViews()
        // initViews runs first so the view model already holds the group info when the observers
        // below attach.
        initViewModel()
        addMenuProvider(this)
    }

    private fun initViewModel() {

        viewModel.canSave.observe(this) {
            // Forces the menu to be prepared again, so onPrepareMenu re-reads hasChanges.
            invalidateOptionsMenu()
        }

        viewModel.saveSuccess.observe(this) {
            setResult(RESULT_OK, Intent().apply {
                putExtra("_NAME_EXTRA", aboutItem.groupName)
                putExtra("_DESCRIPTION_EXTRA", aboutItem.groupDescription)
            })
            finish()
        }

        viewModel.saveError.observe(this, EventObserver { error ->
            if (error?.code == ApiError.Code.PROFANITY_CHECK_FAILED) {
                showMessage(getString(R.string.profanity_error))
            } else {
                // Errors other than a failed profanity check get a snackbar with the channels
                // error title, and status 422 gets the error-reported message with retry turned
                // off.
                ErrorsUtil.configure(this) {
                    setOptions(ErrorSnackBarOptions(R.string.channels_error_snack_bar_title))
                    setStatusOptions(
                        ErrorSnackBarOptions(
                            R.string.error_reported_solved,
                            retryEnabled = false
                        ), 422
                    )
                    showError(error)
                }
            }
        })

    }

    private fun initViews() {

        setupActivity()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.setGroupInfo(aboutItem, groupId)
        // The fields are filled before the watchers are attached, so seeding them reports no
        // change.
        binding.nameInput.setText(aboutItem.groupName)
        binding.descriptionInput.setText(aboutItem.groupDescription)

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val groupName = s?.toString() ?: ""
                // A name counts as changed only if it differs from the stored name and is not
                // blank, so restoring the original name or entering only spaces both report false.
                viewModel.setNameChanged(groupName != viewModel.aboutItem.groupName && groupName.isNotBlank())
            }

        })

        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val description = s?.toString() ?: ""
                // Any difference counts, including clearing the field; if the stored description
                // is null, even an empty field reports changed, because "" != null.
                viewModel.setDescriptionChanged(description != viewModel.aboutItem.groupDescription)
            }

        })

    }

    override fun onPrepareMenu(menu: Menu) {
        // The ?. skips the update when the menu has no save item.
        menu.findItem(R.id.save_group)?.isEnabled = viewModel.hasChanges()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.save_group_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.save_group -> {
                BrasaRioManager.manager
                    .trackEvent(BrasaRioXEvent.GROUP_ACTIONS_CHANGE_GROUP_NAME_CLICK_SAVE)
                // The fields' current text is sent, not the flags, so what is saved is whatever is
                // shown.
                viewModel.edit(binding.nameInput.text.toString(), binding.descriptionInput.text.toString())
            }
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, even ones not handled here.
        return true
    }

    companion object {
        val aboutItemExtraKey = "${EditGroupActivity::class.java.name}_ABOUT_ITEM_EXTRA"
        /**
         * Uses AboutGroupActivity's class name as its prefix, unlike the item key; only
         * createIntent and groupId read it.
         */
        private val groupIdExtraKey = "${AboutGroupActivity::class.java.name}_GROUP_ID_EXTRA"

        fun createIntent(context: Context, aboutItem: AboutItem, groupId: Long) =
            Intent(context, EditGroupActivity::class.java).apply {
                putExtra(aboutItemExtraKey, aboutItem)
                putExtra(groupIdExtraKey, groupId)
            }
    }

    private val aboutItem: AboutItem
        get() = intent.getParcelableExtra<AboutItem>(aboutItemExtraKey) ?: throw IllegalArgumentException("AboutItem must be provided")

    private val groupId: Long
        get() = intent.getLongExtra(groupIdExtraKey, -1)
}
