/*
 * Displays a label, a message and an optional sub-message that newInstance stores in the fragment
 * arguments. The values are read back in onViewCreated, after onCreateView has inflated the
 * binding, and are assigned to layout variables. The close button only dismisses the sheet.
 */
package com.sylelor.team.logbook.attachment.sheet

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetAttachmentInfoBinding

/**
 * Displays information about an associated attachment.
 */
class AttachmentInfoBottomSheet : BottomSheetDialogFragment() {

  companion object {
    private const val MESSAGE_EXTRA = "MESSAGE_EXTRA"
    private const val SUB_MESSAGE_EXTRA = "SUB_MESSAGE_EXTRA"
    private const val EXTRA_LABEL = "EXTRA_LABEL"
    /**
     * The message and sub-message are stored as CharSequence rather than String, so spanned text
     * such as links can be passed; subMessage may be null.
     */
    fun newInstance(
      label: String,
      message: CharSequence,
      subMessage: CharSequence? = null
    ): AttachmentInfoBottomSheet {
      val sheet = AttachmentInfoBottomSheet()
      sheet.arguments = Bundle().apply {
        putString(EXTRA_LABEL, label)
        putCharSequence(MESSAGE_EXTRA, message)
        putCharSequence(SUB_MESSAGE_EXTRA, subMessage)
      }
      return sheet
    }
  }

  private lateinit var binding: SheetAttachmentInfoBinding

  private fun bindArguments() {
    // LinkMovementMethod lets clickable spans in sizeView respond to taps.
    binding.sizeView.movementMethod = LinkMovementMethod.getInstance()
    // If arguments are absent, each of the three values becomes null.
    binding.fileName = arguments?.getString(EXTRA_LABEL)
    binding.sizeText = arguments?.getCharSequence(MESSAGE_EXTRA)
    binding.detailText = arguments?.getCharSequence(SUB_MESSAGE_EXTRA)
    binding.closeButton.setOnClickListener { dismiss() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetRoundCorners)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = SheetAttachmentInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindArguments()
  }

}
