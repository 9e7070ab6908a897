/*
 * Bottom sheet that shows a title and body text passed to newInstance. Both strings travel in the
 * fragment arguments, are read lazily on first use, and are written into the layout in
 * onViewCreated. The sheet has no listener and no action of its own.
 */
package com.sylelor.team.commshub.conversation.sheets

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
import com.sylelor.team.databinding.SheetCommshubTooltipBinding

class CommsHubTooltipSheet : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_BODY = "EXTRA_BODY"

        fun newInstance(title: String, body: String) : CommsHubTooltipSheet {
            val fragment = CommsHubTooltipSheet()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_BODY, body)
                putString(EXTRA_TITLE, title)
            }
            return fragment
        }
    }

    private lateinit var binding: SheetCommshubTooltipBinding

    /**
     * Missing arguments or a missing key give an empty string rather than null, so the text views
     * never receive null.
     */
    private val title : String by lazy {
        arguments?.getString(EXTRA_TITLE).orEmpty()
    }

    private val body : String by lazy {
        arguments?.getString(EXTRA_BODY).orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // As in CommsHubFailedMessageOptionsSheet, the window background is cleared so only the
        // layout's own drawing shows.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommsHubBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SheetCommshubTooltipBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The texts are set here because onCreateView has already assigned binding by this point, and
     * reading binding any earlier would hit the uninitialized lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bodyText.text = body
        binding.titleText.text = title
    }
}
