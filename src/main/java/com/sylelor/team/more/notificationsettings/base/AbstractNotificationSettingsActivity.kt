/*
 * Base screen for notification settings: one RecyclerView shows a ConcatAdapter that the subclass
 * builds, fed by the view model the subclass returns from getViewModel(). onCreate binds the
 * layout, sets up the list, then starts observing the view model. Global and expandable items go
 * to two lazily created adapters, and the global-checked flag adds or removes the expandable
 * adapter from the concatenated list. Tapping an item with an option list opens an option selector
 * activity, and its result goes back to the view model. Errors show a generic message, and a 403
 * API error also closes the screen.
 */
package com.sylelor.team.more.notificationsettings.base

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityNotificationSettingsBinding
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldOption
import com.sylelor.team.more.notificationsettings.base.expandable.ExpandableNotificationsListAdapter
import com.sylelor.team.more.notificationsettings.base.global.GlobalNotificationSettingsAdapter
import com.sylelor.team.more.notificationsettings.base.options.NotificationsSettingsOptionSelectorActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showError

abstract class AbstractNotificationSettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationSettingsBinding

    /**
     * Lazy so that getViewModel(), an abstract call, runs only on first use and not while the base
     * class is being constructed, when subclass properties are not yet initialized.
     */
    private val globalAdapterLazy = lazy {
        GlobalNotificationSettingsAdapter(getViewModel()::onGlobalNotificationItemClicked)
    }

    private val expandableAdapterLazy = lazy {
        ExpandableNotificationsListAdapter(
            onNotificationSwitchChanged = getViewModel()::onExpandableNotificationCheckedChanged,
            onParentClicked = getViewModel()::onExpandableItemToggled,
            onItemWithOptionsListClicked = this::onItemWithOptionsListClicked
        )
    }

    /**
     * Built once by the subclass on first access in setupRecyclerView; the visibility observer
     * later adds to and removes from this same instance.
     */
    private val concatAdapter by lazy { createConcatAdapter() }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val optionSelectorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val selectedOption = result.data!!.getParcelableExtra<NotificationSettingFieldOption>(
                NotificationsSettingsOptionSelectorActivity
                    .getSelectedItemsExtraKey()
            )
            val item =
                result.data!!.getParcelableExtra<NotificationSettingsItem>(
                    NotificationsSettingsOptionSelectorActivity
                        .getNotificationItemExtraKey()
                )

            // A cancelled selector, or a result missing either extra, is ignored and leaves the
            // view model unchanged.
            if (selectedOption != null && item != null) {
                getViewModel().onSingleListItemSelected(
                    selectedOption = selectedOption,
                    item = item
                )
            }
        }
    }

    protected abstract fun getViewModel(): AbstractNotificationSettingsViewModel

    protected abstract fun getTitleText(): String

    protected abstract fun createConcatAdapter(): ConcatAdapter

    protected fun getExpandableAdapter() = expandableAdapterLazy.value

    protected fun getGlobalAdapter() = globalAdapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_notification_settings
        )

        // Must run after the binding is set, because it uses binding.recyclerView, and before
        // initViewModel, so the concat adapter is attached before the observers change it.
        setupRecyclerView()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initViewModel() {
        with(getViewModel()) {
            // Runs on every onCreate, including after a configuration change.
            reloadSettings()

            globalItemsLiveData.observe(
                this@AbstractNotificationSettingsActivity
            ) { globalItems ->
                getGlobalAdapter().submitList(globalItems)
            }

            expandableItemsLiveData.observe(
                this@AbstractNotificationSettingsActivity
            ) { expandableItems ->
                getExpandableAdapter().submitList(expandableItems)
            }

            // Shows or hides the expandable section inside the concatenated list
            globalCheckedLiveData.observe(
                this@AbstractNotificationSettingsActivity
            ) { isExpandable ->
                if (isExpandable) {
                    // The contains check stops the same adapter from being added twice when true
                    // is emitted again, for example after re-observing. removeAdapter only returns
                    // false for an adapter that is not in the list, so the else branch needs no
                    // check.
                    if (concatAdapter.adapters.contains(getExpandableAdapter()).not()) {
                        concatAdapter.addAdapter(getExpandableAdapter())
                    }
                } else {
                    concatAdapter.removeAdapter(getExpandableAdapter())
                }
            }

            errorEventLiveData.observe(
                this@AbstractNotificationSettingsActivity,
                EventObserver { error ->
                    if (error is ApiErrorException) {
                        val apiError = error.apiError
                        // A 403 closes the screen, and the generic error is still shown
                        // afterwards.
                        if (apiError?.statusCode == 403) {
                            onAccessDenied()
                        }
                    }
                    showError(
                        getString(R.string.ERR_GENERIC)
                    )
                }
            )
        }
    }

    private fun setupRecyclerView() {
        setupActionBar()
        title = getTitleText()

        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AbstractNotificationSettingsActivity)
            adapter = concatAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun onItemWithOptionsListClicked(item: NotificationSettingsItem) {
        // Only the first field's options are offered. An item with no fields opens nothing.
        val notificationField = item
            .notificationElement
            .fields
            .firstOrNull() ?: return

        val selectedOptionId = item.selectedOption?.id
        // With no selection this is listOf(null), which filterNotNull turns into an empty list.
        // Otherwise the selector receives exactly one preselected id.
        val selectedIds = listOf(selectedOptionId)

        val intent = NotificationsSettingsOptionSelectorActivity.createIntent(
            context = this,
            options = notificationField.options ?: emptyList(),
            selectedOptions = selectedIds.filterNotNull(),
            item = item
        )
        optionSelectorLauncher.launch(intent)
    }

    private fun onAccessDenied() = finish()

}
