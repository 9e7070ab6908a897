/*
 * Shows a list of estimate items in a RecyclerView for one status, sharing a GFEViewModel with the
 * host activity. onCreateView inflates the binding, then builds the adapter and binds the layout,
 * then attaches observers that feed lists into the adapter. Tapping an item opens the details
 * screen through activityResultLauncher, and a successful result refreshes the shared view model.
 * Subclasses supply the status and title, and can push lists through updateDocumentItems.
 */
package com.sylelor.team.more.mydocuments.gfe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentGfeBinding
import com.sylelor.team.di.net.core.model.Status
import com.sylelor.team.more.mydocuments.details.GFEDetailsActivity
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem
import com.sylelor.team.more.mydocuments.gfe.adapter.GFEListAdapter
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupFragmentToolbar
import com.sylelor.team.utils.extensions.showMessage

abstract class AbstractGfeFragment : Fragment() {

    private lateinit var binding: FragmentGfeBinding
    /**
     * Scoped to the activity, so every fragment of this type in the same activity reads and
     * refreshes one view model instance.
     */
    private val viewModel: GFEViewModel by activityViewModels()
    private lateinit var adpater: GFEListAdapter
    /**
     * Decides both the adapter mode and whether the list observer in initViewModel applies.
     */
    protected abstract val status: Status
    @get:StringRes
    protected abstract val titleRes: Int

    private fun initViewModel() {
        viewModel.otherEstimatesLiveData.observe(viewLifecycleOwner) { list ->
            if (status == Status.HISTORY) {
                // Loading stays enabled while the list is null or empty, so an empty list sets it
                // to true and a list of three items sets it to false.
                binding.loadingEnabled = list.isNullOrEmpty()
                adpater.submitList(list)
            }
        }

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // The retry callback handed to handleApiError reloads the shared view model.
            activity?.handleApiError(it) {
                viewModel.reload()
            }
        })
    }

    private fun initViews() {
        setupFragmentToolbar()
        // The adapter is created here, before initViewModel runs, because the observers submit
        // lists to it.
        adpater = GFEListAdapter(status, viewModel.isChecked) {
            activityResultLauncher.launch(
                GFEDetailsActivity.createIntent(
                    requireContext(),
                    it.documentId,
                    viewModel.isChecked,
                    false,
                    it
                )
            )
        }
        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.status = status
            it.headerText = getString(titleRes)
            with(it.recyclerView) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = adpater
            }
        }
    }

    protected open fun updateDocumentItems(documentItems: List<GFEDetailsItem>?) {
        binding.loadingEnabled = documentItems.isNullOrEmpty()
        adpater.submitList(documentItems)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    protected val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult(result)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Cancelled and other result codes are ignored; on RESULT_OK the failure flag only adds a
        // message, and refresh runs either way.
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("FAILED_UPDATING_VSL_EXTRA", false) == true) {
                activity?.showMessage(getString(R.string.common_failed))
            }
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gfe, container, false)
        // Order matters: binding must exist for initViews, and the adapter built there must exist
        // before the observers can fire.
        initViews()
        initViewModel()
        return binding.root
    }
}
