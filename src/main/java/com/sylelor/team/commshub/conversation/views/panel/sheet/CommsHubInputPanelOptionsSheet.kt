/*
 * Shows a bottom sheet with four option rows and reports which one was tapped. Two visibility
 * flags travel through the fragment's arguments, set by newInstance and read back on every access
 * by private getters. onStart fixes the sheet to 300dp high and stops it from being hidden. Every
 * tapped row calls the listener and then dismisses the sheet, and the listener is cleared in
 * onDetach. The row names do not match the callbacks one to one: the second row calls
 * onFourthOptionClicked and the fourth row calls onSecondOptionClicked.
 */
package com.sylelor.team.commshub.conversation.views.panel.sheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetCommshubInputPanelOptionsBinding
import com.sylelor.team.utils.dpToPx

class CommsHubInputPanelOptionsSheet : BottomSheetDialogFragment() {

  private lateinit var binding: SheetCommshubInputPanelOptionsBinding

  /**
   * Missing arguments or a missing key both give false, so the row stays off by default.
   */
  private val showPollCreation: Boolean
    get() = arguments?.getBoolean(SHOW_POLL_CREATION) ?: false

  private val showAttachments: Boolean
    get() = arguments?.getBoolean(SHOW_ATTACHMENTS) ?: false

  /**
   * This is a plain field and is not kept in the arguments, so a recreated sheet starts with null
   * until the host assigns it again.
   */
  var listener: CommsHubInputPanelOptionsSheetListener? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog is built, and onCreate comes before onCreateDialog, so
    // the theme applies to the dialog.
    setStyle(STYLE_NORMAL, R.style.WellBe_BottomSheet)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The view is inflated without attaching it, because the fragment adds the returned root
    // itself.
    binding = SheetCommshubInputPanelOptionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onStart() {
    super.onStart()
    // If there is no BottomSheetDialog, for example because the dialog is null, the layout changes
    // are skipped.
    val d = dialog as? BottomSheetDialog ?: return
    // design_bottom_sheet is the id of the container that the Material library wraps around the
    // sheet content.
    val bsl = d.findViewById<View>(R.id.design_bottom_sheet)

    bsl?.let {
      val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
      // The height is set to 300dp converted to pixels for this context, replacing whatever height
      // the container had.
      layoutParams.height = dpToPx(300f, requireContext()).toInt()
      it.layoutParams = layoutParams

      val bsb = BottomSheetBehavior.from(it)
      bsb.isHideable = false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // This runs after onCreateView, so binding is already initialized when initViews uses it.
    initViews()
  }

  private fun initViews() {
    // Both flags are passed to the layout's binding variables, which decide how the related rows
    // appear.
    binding.showPollCreation = showPollCreation
    binding.showAttachments = showAttachments

    binding.optionThird.bind(
        R.drawable.ic_commshub_input_panel_add_mention,
        R.string.commshub_expansion_mention_option
    ) {
      listener?.onThirdOptionClicked()
      dismiss()
    }

    binding.optionFirst.bind(
        R.drawable.ic_commshub_input_panel_add_attachment,
        R.string.commshub_expansion_attachment_option
    ) {
      listener?.onFirstOptionClicked()
      dismiss()
    }

    // This row is labelled as GIF but reports through onFourthOptionClicked.
    binding.optionSecond.bind(
        R.drawable.ic_commshub_input_panel_add_gif,
        R.string.commshub_search_gif_send_gif
    ) {
      listener?.onFourthOptionClicked()
      dismiss()
    }

    // This row is labelled as poll but reports through onSecondOptionClicked.
    binding.optionFourth.bind(
        R.drawable.ic_commshub_input_panel_add_poll,
        R.string.commshub_create_poll_button
    ) {
      listener?.onSecondOptionClicked()
      dismiss()
    }
  }

  interface CommsHubInputPanelOptionsSheetListener {
    fun onThirdOptionClicked()
    fun onFirstOptionClicked()
    fun onSecondOptionClicked()
    fun onFourthOptionClicked()
  }

  companion object {
    const val SHOW_POLL_CREATION = "SHOW_POLL_CREATION"
    const val SHOW_ATTACHMENTS = "SHOW_ATTACHMENTS"

    /**
     * Building the sheet here puts the flags in the arguments bundle, so they survive when the
     * system recreates the fragment.
     */
    fun newInstance(
        shouldShowPollCreation: Boolean,
        shouldShowAttachments: Boolean
    ): CommsHubInputPanelOptionsSheet {
      val args = Bundle()
      args.putBoolean(SHOW_POLL_CREATION, shouldShowPollCreation)
      args.putBoolean(SHOW_ATTACHMENTS, shouldShowAttachments)
      return CommsHubInputPanelOptionsSheet().also { it.arguments = args }
    }
  }
}
