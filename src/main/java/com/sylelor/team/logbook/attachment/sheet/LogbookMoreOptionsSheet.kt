/*
 * Shows an attachment's name and lock flag and lets the user ask for its details or for an edit.
 * newInstance stores id, name and flag in the arguments, and these are read in onViewCreated. The
 * flag and name are assigned to the layout variables deletable and label. secondButton sends the
 * id to onDetailsRequested, thirdButton sends it to onEditRequested, and firstButton only closes
 * the sheet. Each of the two requests closes the sheet after calling the listener, which is set by
 * the caller and cleared in onDetach.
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
import com.sylelor.team.databinding.BottomsheetLogbookMoreActionsBinding

/**
 * Offers further actions for an attachment and reports the chosen one to the listener.
 */
class LogbookMoreOptionsSheet : BottomSheetDialogFragment() {

  companion object {
    private const val EXTRA_ATTACHMENT_NAME = "EXTRA_ATTACHMENT_NAME"
    private const val EXTRA_ATTACHMENT_ID = "EXTRA_ATTACHMENT_ID"
    private const val EXTRA_LOCKED = "EXTRA_LOCKED"
    fun newInstance(attachmentId: Long,attachmentName: String,isLocked: Boolean):
      LogbookMoreOptionsSheet {
      val sheet = LogbookMoreOptionsSheet()
      sheet.arguments = Bundle().apply {
        putString(EXTRA_ATTACHMENT_NAME, attachmentName)
        putLong(EXTRA_ATTACHMENT_ID, attachmentId)
        putBoolean(EXTRA_LOCKED, isLocked)
      }
      return sheet
    }
  }

  var listener: LogbookAttachmentInfoOptionsSheetListener? = null
  private lateinit var binding: BottomsheetLogbookMoreActionsBinding

  /**
   * Throws when arguments are null or the name key is missing, which fails onViewCreated.
   */
  private fun getAttachmentName(): String =
    arguments?.getString(EXTRA_ATTACHMENT_NAME)
      ?: throw IllegalArgumentException("EXTRA_ATTACHMENT_NAME must be provided")

  /**
   * getLong defaults to 0 for a missing key, so only null arguments throw.
   */
  private fun getAttachmentId(): Long =
    arguments?.getLong(EXTRA_ATTACHMENT_ID)
      ?: throw IllegalArgumentException("EXTRA_ATTACHMENT_ID must be provided")

  /**
   * A missing flag or missing arguments both yield false.
   */
  private fun isLocked(): Boolean =
    arguments?.getBoolean(EXTRA_LOCKED) ?: false


  private fun setUpClickListeners() {
    with(binding){
      // The layout's deletable variable receives the locked flag as is.
      deletable = isLocked()
      label = getAttachmentName()
    }
    // The id is read once and captured by both request lambdas.
    val attachmentId = getAttachmentId()
    binding.secondButton.setOnClickListener {
      // With no listener set, the tap only closes the sheet.
      listener?.onDetailsRequested(attachmentId)
      dismiss()
    }
    binding.thirdButton.setOnClickListener {
      listener?.onEditRequested(attachmentId)
      dismiss()
    }
    binding.firstButton.setOnClickListener {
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
    binding = BottomsheetLogbookMoreActionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setUpClickListeners()
  }

  /**
   * After detach, taps can no longer reach the caller until a new listener is assigned.
   */
  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  interface LogbookAttachmentInfoOptionsSheetListener {
    fun onDetailsRequested(attachmentId: Long)
    fun onEditRequested(attachmentId: Long)
  }

}
