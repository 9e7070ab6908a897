/*
 * Hosts the scheduled consents lists and passes location filter state from
 * ScheduledConsentsViewModel into the inherited viewModel through observers registered in
 * onCreate. When an action is requested, it opens the workspace locations selector with the
 * current selection. The launcher then feeds the returned locations back into
 * ScheduledConsentsViewModel. That view model republishes the ids and the badge flag to the same
 * observers.
 */
package com.sylelor.team.requests.consents.scheduled

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.consents.workspace.locations.scheduled.ScheduledConsentsWorkspaceLocationsSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledConsentsListsActivity : Hilt_ScheduledConsentsListsActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ScheduledConsentsListsActivity::class.java)
    }

    private val scheduledViewModel by viewModels<ScheduledConsentsViewModel>()

    /**
     * The launcher is registered as a property initializer, because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSelectionResult(this, result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The badge and shift-end values set in ScheduledConsentsViewModel's init reach the base
        // view model once observation starts, while ids arrive only after a selection is returned.
        scheduledViewModel.selectedIdsLiveData.observe(this) {
            viewModel.setSelectedLocationsIds(it)
        }
        scheduledViewModel.selectedLocationsLiveData.observe(this) {
            viewModel.setShowLocationsFilterBadge(it)
        }
        scheduledViewModel.shiftEndEnabledLiveData.observe(this) {
            viewModel.setShiftEndConsentEnabled(it)
        }
    }


    private fun setupViews() {
        binding.setLifecycleOwner(this)
    }

    override fun onActionRequested() {
        resultLauncher.launch(
            ScheduledConsentsWorkspaceLocationsSelectorActivity.createIntent(
                this,
                scheduledViewModel.getSelectedLocationIds(),
                scheduledViewModel.isAllLocationsSelected()
            )
        )
    }


    // Applies the locations picked in the selector; a result without data counts as "all selected".
    private fun handleSelectionResult(
        activity: ScheduledConsentsListsActivity,
        result: ActivityResult
    ) {
        // Cancelled results leave the current selection untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val isAllSelected =
                result.data?.getBooleanExtra(
                    "IS_ALL_SELECTED_EXTRA",
                    false
                ) ?: true
            // A missing list becomes empty, so an OK result with no data applies an empty list
            // with all selected set to true.
            val selected =
                result.data?.getParcelableArrayListExtra<Brand>(
                    "SELECTED_ITEMS_EXTRA"
                )?.toList() ?: listOf()

            activity.scheduledViewModel.setSelectedLocations(selected, isAllSelected)
        }
    }
}
