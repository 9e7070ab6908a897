/*
 * Shows a bottom sheet of comment actions and reports the choice through the two constructor
 * callbacks. onCreateView inflates the layout and stores its binding, and onViewCreated attaches
 * the click listeners once that binding exists. thirdButton runs onEditComment and secondButton
 * runs onDeleteComment before dismissing, while firstButton only dismisses.
 */
package com.sylelor.team.logbook.comment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentCommetFilterActionsBinding
import com.sylelor.team.utils.extensions.inflateBinding

class CommentFilterActions(
    private val onEditComment: () -> Unit,
    private val onDeleteComment: () -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCommetFilterActionsBinding

    private fun setupClickListeners() {
        binding.thirdButton.setOnClickListener {
            onEditComment.invoke()
            dismiss()
        }

        binding.secondButton.setOnClickListener {
            onDeleteComment.invoke()
            dismiss()
        }

        binding.firstButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Clears the dialog window's background, so only what the inflated layout draws is
        // visible.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.LogbookEntryTheme_ProductTagsPicker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding<FragmentCommetFilterActionsBinding>(
            layoutId = R.layout.fragment_commet_filter_actions,
            parent = container
        ).apply {
            // Stored here so setupClickListeners, called later from onViewCreated, can reach the
            // buttons.
            this@CommentFilterActions.binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    companion object {
        /**
         * The class name, usable as the fragment tag when showing the sheet.
         */
        val TAG = CommentFilterActions::class.java.name
    }
}
