/*
 * Shows a title and a description, passed in through show, in a bottom sheet. show stores both
 * strings in the fragment arguments under keys prefixed with the class name. Lazy properties read
 * them once and default to an empty string when they are missing. After onCreateView inflates the
 * binding, onViewCreated pushes both values into it.
 */
package com.sylelor.team.timesheet.bottomsheet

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
     * Read on first use in bindText and then cached for the life of this instance.
     */
    private val title by lazy { arguments?.getString(titleExtraKey) ?: "" }

    private val description by lazy { arguments?.getString(descriptionExtraKey) ?: "" }

    private fun bindText() {
        binding.setTitle(title)
        binding.setDescription(description)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetProjectedPayDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindText()
    }

    companion object {
        private val titleExtraKey = TimesheetPayDescriptionBottomSheet::class.java.name + "_TITLE_EXTRA"
        private val descriptionExtraKey = TimesheetPayDescriptionBottomSheet::class.java.name + "_DESC_EXTRA"

        /**
         * Called from TimeSheetDetailsBottomSheet's projected pay handlers, and each call adds a
         * new sheet tagged with the class name.
         */
        fun show(fragmentManager: FragmentManager, title: String, description: String) {
            val sheet = TimesheetPayDescriptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(titleExtraKey, title)
                    putString(descriptionExtraKey, description)
                }
            }
            sheet.show(fragmentManager, TimesheetPayDescriptionBottomSheet::class.java.name)
        }
    }
}
