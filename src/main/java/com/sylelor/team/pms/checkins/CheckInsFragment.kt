/*
 * Shows the check-in list in a RecyclerView with sticky headers, fed by CheckinsViewModel and
 * reloaded when the shared PMS settings change. onCreateView inflates the binding, builds the
 * adapter in setUpViews, and only then starts the observers, which use that adapter. Tapping a row
 * opens the details screen through an activity-result launcher, and an OK result carrying the
 * refresh flag triggers a reload. Pull-to-refresh asks the shared view model to refresh settings
 * rather than reloading directly, so the reload arrives through the settings observer.
 */
package com.sylelor.team.pms.checkins

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentCheckInsBinding
import com.sylelor.team.pms.CheckinsListAdapter
import com.sylelor.team.pms.CheckinsViewModel
import com.sylelor.team.pms.PMSSharedViewModel
import com.sylelor.team.pms.checkins.details.CheckInDetailsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showMessage
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInsFragment : Hilt_CheckInsFragment(R.layout.fragment_check_ins) {
    private lateinit var binding: FragmentCheckInsBinding
    private lateinit var checkinsListAdapter: CheckinsListAdapter

    private val viewModel: CheckinsViewModel by viewModels()
    private val sharedViewModel: PMSSharedViewModel by activityViewModels()

    // Reload the check-ins when the details screen reports a change
    private val newCheckInFormCallback = { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A reload needs both RESULT_OK and the refresh extra set to true; a missing intent or
            // extra defaults to no reload.
            if (result.data?.getBooleanExtra(CheckInDetailsActivity.shouldRefreshExtra, false) == true) {
                viewModel.reload()
            }
        }
    }

    /**
     * Registering in a field initializer makes this happen before the fragment reaches STARTED,
     * which the result API requires.
     */
    private val activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            newCheckInFormCallback
    )


    private fun observeViewModels() {
        viewModel.checkinsList.observe(viewLifecycleOwner) { checkins ->
            binding.recyclerView.itemAnimator = null
            // After the diff is applied, the scroll to the first row is posted with a
            // one-millisecond delay so that it runs after layout; the item animator is removed
            // just before this.
            checkinsListAdapter.submitList(checkins) { binding.recyclerView.postDelayed({ binding.recyclerView.scrollToPosition(0) }, 1) }
        }
        sharedViewModel.settingsData.observe(viewLifecycleOwner) {
            // Forces the reload when the second component of the settings data is false.
            viewModel.reload(forceRefresh = it.component2().not())
        }
        viewModel.errorEvent.observe(
                viewLifecycleOwner, EventObserver { error ->
            activity?.run {
                this.showMessage(error?.message ?: getString(R.string.unexpected))
            }
        }
        )
    }

    private fun setUpViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val unspecified = getString(R.string.unspecified)

        checkinsListAdapter = CheckinsListAdapter(
                { model ->
                    activityLauncher.launch(CheckInDetailsActivity.createIntent(requireContext(), model.id))
                },
                unspecified,
                employeeSideNameDisplayMode = viewModel.nameDisplayMode
        )

        val headersDecor = StickyRecyclerHeadersDecoration(checkinsListAdapter)
        binding.recyclerView.adapter = checkinsListAdapter
        binding.recyclerView.addItemDecoration(headersDecor)

        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshPmsSettings()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_ins, container, false)
        setUpViews()
        observeViewModels()

        return binding.root
    }

}
