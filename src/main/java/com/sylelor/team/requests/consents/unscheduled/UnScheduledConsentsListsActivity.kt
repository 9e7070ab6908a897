/*
 * Shows the unscheduled consent lists and lets the user narrow them by workspace location. The
 * filter state lives in unScheduledViewModel, and observeViewModel forwards its selected location
 * ids, filter-active flag and shift-end-consent flag to viewModel. onActionRequested opens the
 * location selector, seeded with the current filter. onLocationsSelected hands the returned
 * selection back to unScheduledViewModel, which republishes those values and so closes the loop.
 */
package com.sylelor.team.requests.consents.unscheduled

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.consents.workspace.locations.unscheduled.UnScheduledConsentsWorkspaceLocationsSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledConsentsListsActivity : Hilt_UnScheduledConsentsListsActivity() {

    private val unScheduledViewModel: UnScheduledConsentsViewModel by viewModels()

    /**
     * Created as a property initializer so the launcher is registered before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val locationsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLocationsSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.setLifecycleOwner(this)
    }

    private fun observeViewModel() {
        unScheduledViewModel.selectedLocationIdsLiveData.observe(this, { viewModel.setSelectedLocationsIds(it) })
        // locationsLiveData carries whether the location filter is active, not a list of
        // locations, which is why it drives the badge.
        unScheduledViewModel.locationsLiveData.observe(this, { viewModel.setShowLocationsFilterBadge(it) })
        unScheduledViewModel.shiftEndConsentFlowLiveData.observe(this, {
            viewModel.setShiftEndConsentEnabled(it)
        })
    }

    override fun onActionRequested() {
        locationsLauncher.launch(
                UnScheduledConsentsWorkspaceLocationsSelectorActivity.createIntent(
                        this,
                        unScheduledViewModel.getLocationIds(),
                        unScheduledViewModel.areAllLocationsSelected(),
                )
        )
    }


    private fun onLocationsSelected(result: ActivityResult) {

        // A cancelled or failed selection leaves the current filter unchanged.
        if (result.resultCode != Activity.RESULT_OK) return

        // Without result data, all locations are treated as selected
        val isAllSelected = result.data?.getBooleanExtra("IS_ALL_SELECTED_EXTRA", false) ?: true
        // If the intent exists but has neither extra, isAllSelected is false and this is null, so
        // setSelectedLocations receives an empty list with false rather than an all-selected
        // state.
        val selectedItems = result.data?.getParcelableArrayListExtra<Brand>("SELECTED_ITEMS_EXTRA")?.toList()
        unScheduledViewModel.setSelectedLocations(selectedItems ?: emptyList(), isAllSelected)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, UnScheduledConsentsListsActivity::class.java)
    }
}
