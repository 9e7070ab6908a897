/*
 * Shows a bottom sheet with a title and a description that are passed in through fragment
 * arguments. The companion show method builds the fragment, stores both strings under keys derived
 * from the class name and shows the sheet. onCreateView inflates the binding, and onViewCreated
 * then copies the strings into it, so the binding exists before bindValues runs.
 */
package com.sylelor.team.timesheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetProjectedPayDescriptionBinding

class TimesheetPayDescriptionBottomSheet : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: SheetProjectedPayDescriptionBinding
    /**
     * Read lazily from the arguments on first use; a missing arguments bundle or a missing key
     * gives an empty string instead of null.
     */
    private val title by lazy { arguments?.getString(titleExtraKey) ?: "" }
    private val description by lazy { arguments?.getString(descriptionExtraKey) ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetProjectedPayDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindValues()
    }

    private fun bindValues() {
        binding.title = title
        binding.description = description
    }

    companion object {
        private val titleExtraKey = TimesheetPayDescriptionBottomSheet::class.java.name + "_TITLE_EXTRA"
        private val descriptionExtraKey = TimesheetPayDescriptionBottomSheet::class.java.name + "_DESC_EXTRA"

        fun show(fragmentManager: FragmentManager, title: String, description: String) {
            val dialog = TimesheetPayDescriptionBottomSheet()
            val args = Bundle().apply {
                putString(titleExtraKey, title)
                putString(descriptionExtraKey, description)
            }
            dialog.arguments = args
            // The class name is the fragment tag, so every sheet shown this way gets the same tag.
            dialog.show(fragmentManager, TimesheetPayDescriptionBottomSheet::class.java.name)
        }
    }
}
