/*
 * Shows the calendar-sync screen, where the user picks which locations to sync and manages a sync
 * link for each calendar provider. onCreate inflates the data-binding layout, then wires clicks
 * and starts observing the view model. Location choices go out to a selector activity and come
 * back through a result launcher, which hands them to the view model. View-model LiveData then
 * redraws the provider list, the location summary and the note. Provider row actions reach the
 * view model, the clipboard or a Custom Tab through an inner listener class.
 */
package com.sylelor.team.schedule.calendarsync

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityCalendarSyncBinding
import com.sylelor.team.schedule.calendarsync.locations.CalendarLocationsSelectorActivity
import com.sylelor.team.schedule.calendarsync.models.CalendarItem
import com.sylelor.team.schedule.calendarsync.models.LocationBrief
import com.sylelor.team.schedule.calendarsync.views.CalendarProviderSyncView
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleGeneralError
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.toCustomTabColorScheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarSyncActivity : Hilt_CalendarSyncActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CalendarSyncActivity::class.java)
        }
    }

    private lateinit var binding: ActivityCalendarSyncBinding
    private val viewModel: CalendarSyncViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts. Cancelled
     * results, or results without data, are ignored and keep the current selection.
     */
    private val locationsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val intent = result.data!!
                // API 33 and later use the typed overload; older releases fall back to the
                // deprecated generic one under the same key.
                val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra("SELECTED_ITEMS_EXTRA", LocationBrief::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<LocationBrief>("SELECTED_ITEMS_EXTRA")
                }

                // A missing extra gives null here, and the selection stays unchanged.
                items?.let {
                    viewModel.selectBrands(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupViews and observeViewModel, because both read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_sync)
        setupViews()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // A new handler instance is passed on every emission, and a null list is drawn as
            // empty.
            getCalendarItems().observe(
                this@CalendarSyncActivity
            ) { items ->
                binding.calendarsProvidersView.bindCalendarItems(
                    items.orEmpty(),
                    CalendarProviderSyncInteractionHandler()
                )
            }
            getSelectedBrandIds().observe(
                this@CalendarSyncActivity
            ) { it ->
                binding.textInput.setText(if (it.isNullOrEmpty()) {
                    getString(R.string.all_locations_selected)
                } else {
                    if (it.size != viewModel.locations?.size) {
                        viewModel.buildLocationSummary()
                    } else {
                        getString(R.string.all_locations_selected)
                    }
                })

                // The count comes from cachedSelectedBrandIds rather than the emitted list, so the
                // note follows the view model's cached copy.
                binding.noteBinding.text = getString(R.string.sync_location_note, viewModel.cachedSelectedBrandIds().size)
            }

            getErrorEvent().observe(
                this@CalendarSyncActivity,
                EventObserver {
                    handleGeneralError()
                }
            )
        }
    }

    private fun setupViews() {
        setupToolbar()

        with(binding) {
            // Giving the binding the view model and a lifecycle owner lets layout expressions
            // observe LiveData and refresh automatically.
            viewModel = this@CalendarSyncActivity.viewModel
            lifecycleOwner = this@CalendarSyncActivity
            textInputLayout.hint = getString(R.string.sync_for_locations, this@CalendarSyncActivity.viewModel.getWorkspaceName())
            // Sends the current cached selection and the known locations to the selector. A null
            // locations list is sent as empty.
            textInput.setOnClickListener {
                locationsLauncher.launch(
                    CalendarLocationsSelectorActivity.createIntent(
                        this@CalendarSyncActivity,
                        this@CalendarSyncActivity.viewModel.cachedSelectedBrandIds(),
                        this@CalendarSyncActivity.viewModel.locations.orEmpty()
                    )
                )
            }

            rootLayout.setOnClickListener {
                openCustomTab("https://help.example/hc/en-us/articles/23288872631963-Sync-your-schedule-to-your-calendar")
            }
        }
    }

    /**
     * Routes provider-row callbacks. Taps and disconnects go to the view model, and link actions
     * stay in the activity.
     */
    private inner class CalendarProviderSyncInteractionHandler :
        CalendarProviderSyncView.CalendarProviderSyncViewListener {
        override fun onItemClick(calendarItem: CalendarItem) {
            viewModel.generateLink(calendarItem)
        }

        override fun onDisconnect(calendarItem: CalendarItem) {
            viewModel.toggleSyncStatus(calendarItem)
        }

        override fun onCopyLink(linkToCopy: String) {
            // If the service is missing or not a ClipboardManager, the safe cast yields null and
            // the copy is silently skipped.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager

            clipboard?.let {
                val clip = ClipData.newPlainText("Copied text", linkToCopy)
                it.setPrimaryClip(clip)
                // The toast appears only on API 32 and below, because Android 13 and later show
                // their own clipboard confirmation.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Toast.makeText(
                        this@CalendarSyncActivity,
                        R.string.copied_to_clipboard,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        override fun onOpenLink(linkToOpen: String) {
            openCustomTab(linkToOpen)
        }
    }

    /**
     * Opens any link in a Custom Tab whose default toolbar colour scheme comes from the app's
     * black colour resource.
     */
    private fun openCustomTab(link: String) {
        val builder = CustomTabsIntent.Builder().apply {
            val color = resources.toCustomTabColorScheme(R.color.sylelorBlack)
            setDefaultColorSchemeParams(color)
        }

        val customTabsIntent = builder.build()

        customTabsIntent.launchUrl(this@CalendarSyncActivity, Uri.parse(link))
    }
}
