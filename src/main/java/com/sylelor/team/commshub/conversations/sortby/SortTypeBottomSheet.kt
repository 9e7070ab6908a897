/*
 * Shows a bottom sheet where the user picks between the sections sort order and the
 * newest-to-oldest sort order. newInstance stores the current choice in the fragment arguments.
 * onViewCreated reads that choice back into the data-binding variable and sets up each option row
 * to report its SortType through callbacks, then dismiss the sheet. The host must assign callbacks
 * before the user taps an option, because it is lateinit and an unset value throws.
 */
package com.sylelor.team.commshub.conversations.sortby

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.commshub.conversations.SortType
import com.sylelor.team.databinding.SheetSortConversationsBinding

class SortTypeBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: SheetSortConversationsBinding

    lateinit var callbacks: SortTypeBottomSheetCallbacks

    /**
     * Throws IllegalArgumentException when arguments are missing or hold no SortType under the
     * key, so the sheet has to be built through newInstance.
     */
    private val selectedSortType: SortType
        get() = requireNotNull(arguments?.let {
            // API 33 and above use the typed getParcelable overload; older releases fall back to
            // the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(EXTRA_SELECTED_TYPE, SortType::class.java)
            else it.getParcelable<SortType>(EXTRA_SELECTED_TYPE)
        })

    private fun setupViews() {
        binding.apply {
            sortType = selectedSortType
            sectionsLayout.setOnClickListener {
                callbacks.onSortTypeSelected(SortType.SECTIONS)
                dismiss()
            }

            newestToOldestLayout.setOnClickListener {
                callbacks.onSortTypeSelected(SortType.NEWEST_TO_OLDEST)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sets the window background to transparent, so the window draws nothing of its own behind
        // the sheet layout.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme is not
        // applied to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_BottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetSortConversationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    interface SortTypeBottomSheetCallbacks {
        fun onSortTypeSelected(sortType: SortType)
    }

    companion object {
        private const val EXTRA_SELECTED_TYPE = "EXTRA_SELECTED_TYPE"

        fun newInstance(selectedSortType: SortType): SortTypeBottomSheet {
            return SortTypeBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SELECTED_TYPE, selectedSortType)
                }
            }
        }
    }
}
