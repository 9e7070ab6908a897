/*
 * Asks the user to confirm deleting a week in a bottom sheet. show creates the sheet, keeps the
 * given callback in a field and shows it with the class name as tag. The delete button runs the
 * callback and then dismisses the sheet; cancel only dismisses it.
 */
package com.sylelor.team.requests.availability.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetDeleteAvailabilityWeekBinding

class DeleteWeekConfirmationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetDeleteAvailabilityWeekBinding
    /**
     * Held only in memory and set only by show, so a sheet that the system recreates has null
     * here.
     */
    private var onDeleteWeekClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not kept when the sheet is recreated, so a restored sheet closes.
        if (savedInstanceState != null && onDeleteWeekClicked == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDeleteAvailabilityWeekBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback runs before dismiss and is skipped when it is null.
        binding.deleteButton.setOnClickListener {
            onDeleteWeekClicked?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            onDeleteWeekClicked: (() -> Unit)
        ) {
            val bottomSheet = DeleteWeekConfirmationBottomSheet()
            bottomSheet.onDeleteWeekClicked = onDeleteWeekClicked
            bottomSheet.show(fragmentManager, DeleteWeekConfirmationBottomSheet::class.java.name)
        }
    }
}
