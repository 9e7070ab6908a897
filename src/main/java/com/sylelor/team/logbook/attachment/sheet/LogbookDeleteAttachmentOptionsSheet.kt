/*
 * Asks the user to confirm deletion of one attachment whose id newInstance stores in the
 * arguments. The id is read when listeners are set up in onViewCreated. Tapping delete passes the
 * id to the listener's onDeleteRequested and then closes the sheet, while cancel only closes it.
 * The listener is a public var that the caller sets and onDetach clears, so after the fragment is
 * recreated it stays null until it is set again.
 */
package com.sylelor.team.logbook.attachment.sheet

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
import com.sylelor.team.databinding.BottomsheetLogbookDeleteAttachmentBinding

/**
 * Lets the user request deletion of an attachment and reports it to the listener.
 */
class LogbookDeleteAttachmentOptionsSheet : BottomSheetDialogFragment() {

  companion object {
    private const val EXTRA_ATTACHMENT_ID = "EXTRA_ATTACHMENT_ID"
    fun newInstance(attachmentId: Long):
      LogbookDeleteAttachmentOptionsSheet {
      val sheet = LogbookDeleteAttachmentOptionsSheet()
      sheet.arguments = Bundle().apply {
        putLong(EXTRA_ATTACHMENT_ID, attachmentId)
      }
      return sheet
    }
  }

  var listener: LogbookAttachmentDeleteOptionsSheetListener? = null
  private lateinit var binding: BottomsheetLogbookDeleteAttachmentBinding

  /**
   * Bundle.getLong returns 0 for a missing key, so this throws only when arguments is null; a
   * sheet built without an id reports 0.
   */
  private fun getAttachmentId(): Long =
    arguments?.getLong(EXTRA_ATTACHMENT_ID)
      ?: throw IllegalArgumentException("EXTRA_ATTACHMENT_ID must be provided")


  private fun setUpClickListeners() {
    // The id is read once and captured by the click lambda.
    val attachmentId = getAttachmentId()
    binding.deleteButton.setOnClickListener {
      // With no listener, nothing is reported, yet the sheet still closes.
      listener?.onDeleteRequested(attachmentId)
      dismiss()
    }
    binding.cancelButton.setOnClickListener {
      dismiss()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetRoundCorners)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).apply {
      (this as BottomSheetDialog).window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BottomsheetLogbookDeleteAttachmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setUpClickListeners()
  }

  /**
   * Clearing the listener drops the reference to the caller once the fragment is detached.
   */
  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  interface LogbookAttachmentDeleteOptionsSheetListener {
    fun onDeleteRequested(attachmentId: Long)
  }

}
