/*
 * Base screen for a list of HR actions of one category, where each subclass supplies the category
 * and a lazily created view model. onCreateView inflates the data-bound layout, then onViewCreated
 * wires the list and its divider before subscribing to the view model's actions and error events.
 * Tapping an item opens the details activity, and a RESULT_OK return reloads the list. The bundle
 * key under which the "new actions only" flag is passed is shared through the companion.
 */
package com.sylelor.team.more.hractions.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentHrActionsBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.more.hractions.HRActionDetailsActivity
import com.sylelor.team.more.hractions.adapters.HRActionsListAdapter
import com.sylelor.team.more.hractions.viewmodels.AbstractHRActionsViewModel
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError

abstract class HRActionsFragment<VM : AbstractHRActionsViewModel> : Fragment() {
    companion object {
        /**
         * Prefixed with the class name so the extra cannot collide with other keys in the same
         * arguments bundle.
         */
        private val NEW_ACTIONS_ONLY_KEY = HRActionsFragment::class.java.name + "_NEW_ACTIONS_ONLY_EXTRA"
        val newActionsOnlyExtraKey: String
            get() = NEW_ACTIONS_ONLY_KEY
    }

    protected abstract fun createHRActionsCategoryViewModel(): Lazy<VM>

    protected abstract val actionCategory: HRActionCategory

    /**
     * Built while the base class is constructed, so an override must not rely on subclass state;
     * the view model is only resolved on first access to viewModel.
     */
    private val viewModelLazy: Lazy<VM> = createHRActionsCategoryViewModel()
    protected val viewModel: VM
        get() = viewModelLazy.value

    private lateinit var hrActionsListAdapter: HRActionsListAdapter
    private lateinit var binding: FragmentHrActionsBinding

    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    private fun initViews() {
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // Throws if the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_top)!!)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.also { recycler ->
            hrActionsListAdapter = HRActionsListAdapter{ hrAction ->
                resultLauncher.launch(HRActionDetailsActivity.createIntent(requireContext(), hrAction.id))
            }
            recycler.adapter = hrActionsListAdapter
            recycler.addItemDecoration(decoration)
        }
    }

    private fun initViewModel() {
        // With no arguments the list shows only new actions; a bundle present without the key
        // yields false from getBoolean.
        val shouldShowOnlyNewActions = arguments?.getBoolean(NEW_ACTIONS_ONLY_KEY) ?: true
        viewModel.setShowNewActionsOnly(shouldShowOnlyNewActions)

        viewModel.actions.observe(viewLifecycleOwner) { actions ->
            hrActionsListAdapter.submitList(actions)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error: ApiError? ->
            requireActivity().showApiError(error) { viewModel.refresh() }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hr_actions, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the commendation category reloads on every resume; other categories rely on the
        // result callback.
        if (actionCategory == HRActionCategory.COMMENDATION)
            viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must be assigned before initViewModel, because the actions observer calls
        // submitList on it.
        initViews()
        initViewModel()

    }
}
