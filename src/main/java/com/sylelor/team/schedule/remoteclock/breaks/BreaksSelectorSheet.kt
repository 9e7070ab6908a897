/*
 * Bottom sheet that lets the user pick one break from a list. show() stores the breaks as a
 * parcelable list in the arguments and the callback in a field, then shows the sheet. Once the
 * view exists, the list is read back and submitted to the adapter. A tap dismisses the sheet and
 * passes the chosen item to the callback.
 */
package com.sylelor.team.schedule.remoteclock.breaks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetBreaksSelectorBinding
import com.sylelor.team.schedule.ui.consents.ApproveConsentBottomSheet

class BreaksSelectorSheet : RoundedBottomSheetDialogFragment() {

    companion object {
        /**
         * Prefixed with the class name so the key cannot clash with other keys in the arguments
         * bundle.
         */
        private val breaksExtraKey = BreaksSelectorSheet::class.java.name + "BREAKS_EXTRA"

        fun show(
            fragmentManager: FragmentManager,
            breaks: List<BreakItem>,
            onBreakSelected: (BreakItem) -> Unit,
        ) {
            BreaksSelectorSheet().apply {
                this.onBreakSelected = onBreakSelected
                arguments = Bundle().apply {
                    putParcelableArrayList(breaksExtraKey, ArrayList(breaks))
                }
                show(fragmentManager, ApproveConsentBottomSheet::class.java.name)
            }
        }
    }

    /**
     * Kept only in this instance, not in the arguments, so a sheet recreated by the system has no
     * callback and a tap just dismisses it.
     */
    private var onBreakSelected: ((BreakItem) -> Unit)? = null
    private lateinit var binding: SheetBreaksSelectorBinding
    private val breaksAdapter = BreaksAdapter {
        onBreakClicked(it)
    }

    private fun getBreaksArgument(): List<BreakItem> {
        return arguments?.getParcelableArrayList<BreakItem>(breaksExtraKey) ?: emptyList()
    }

    /**
     * Runs from onViewCreated, after onCreateView has set binding; missing arguments give an empty
     * list.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = breaksAdapter
        }
        breaksAdapter.submitList(getBreaksArgument())
    }

    private fun onBreakClicked(breakItem: BreakItem) {
        dismiss()
        onBreakSelected?.invoke(breakItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetBreaksSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }
}
