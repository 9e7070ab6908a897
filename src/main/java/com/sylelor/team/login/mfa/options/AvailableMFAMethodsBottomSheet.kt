/*
 * A bottom sheet that lists the MFA challenge types passed in its arguments. When one is tapped,
 * it tells the activity-scoped MFAAuthViewModel to switch to that type and closes itself. The list
 * travels in the arguments bundle, so the sheet must be built with newInstance. The view is
 * inflated in onCreateView, and the list is wired up and filled in onViewCreated.
 */
package com.sylelor.team.login.mfa.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentAvailableMfaMethodsBottomSheetBinding
import com.sylelor.team.di.auth.amplify.result.ChallengeType
import com.sylelor.team.login.mfa.MFAAuthViewModel
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AvailableMFAMethodsBottomSheet() : Hilt_AvailableMFAMethodsBottomSheet() {

    companion object {
        private val enabledMethodsKey = AvailableMFAMethodsBottomSheet::class.java.toString() + "_ENABLED_METHODS"

        /**
         * Copies the list into an ArrayList because the bundle stores only ArrayList, and
         * ChallengeType has to be Parcelable to go in.
         */
        fun newInstance(availableMethods: List<ChallengeType>) = AvailableMFAMethodsBottomSheet().apply {
            arguments = Bundle().apply { putParcelableArrayList(enabledMethodsKey, ArrayList(availableMethods)) }
        }
    }

    private lateinit var binding: FragmentAvailableMfaMethodsBottomSheetBinding
    private lateinit var adapter: AvailableMFAMethodsAdapter
    private val viewModel by activityViewModels<MFAAuthViewModel>()

    private val availableMethods: List<ChallengeType> get() {
        // The arguments are read again on each access. If the bundle entry is missing, the cast of
        // null to a non-null list throws.
        return arguments?.getParcelableArrayList<ChallengeType>(enabledMethodsKey) as List<ChallengeType>
    }

    private fun initAdapter() {
        adapter = AvailableMFAMethodsAdapter() { challengeType ->
            viewModel.switchSignInMFAMethod(challengeType)
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        initAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_available_mfa_methods_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before submitList, because it assigns the lateinit adapter.
        setupRecyclerView()
        adapter.submitList(availableMethods)
    }
}
