/*
 * Shows a bottom-sheet survey where the user picks a YES or NO sentiment and may type feedback.
 * Each choice and each keystroke goes to SentimentGateViewModel. Submitting also goes through the
 * view model, which answers with one-shot success or error events. On success the fragment asks
 * the view model to show the rating prompt and then closes itself. The isDismissedAfterSubmit
 * flag, set just before dismiss() is called, lets onDismiss tell a close after a successful submit
 * from any other close, and only the other closes report a dismissed survey.
 */
package com.sylelor.team.sentimentgate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentSentimentGateBinding
import com.sylelor.team.sentimentgate.views.SentimentGateOption
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SentimentGateDialogFragment : Hilt_SentimentGateDialogFragment() {

    companion object {
        fun create() = SentimentGateDialogFragment()
    }

    /**
     * Fragment-scoped, so the selection and the feedback last as long as this fragment instance.
     */
    val viewModel: SentimentGateViewModel by viewModels()

    lateinit var binding: FragmentSentimentGateBinding

    /**
     * Stays false unless the success event arrived; onDismiss reads it to decide whether to report
     * a dismissal.
     */
    private var isDismissedAfterSubmit = false

    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with a Material bottom sheet that uses the rating theme
        // overlay.
        return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Rating_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSentimentGateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        initViewModel()
    }

    private fun setupBinding() {
        binding.run {
            // Lets the LiveData expressions in the layout follow the view's lifecycle instead of
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SentimentGateDialogFragment.viewModel
            setupButtons()
            setupFeedbackInput()
            setupSentimentGateOptions()
        }
    }

    private fun initViewModel() = viewModel.run {
        // One-shot events, delivered through EventObserver
        successEvents.observe(viewLifecycleOwner, EventObserver {
            Log.d("SentimentDialog", "=== SUCCESS EVENT RECEIVED IN UI ===")
            Log.d("SentimentDialog", "Calling showSubmissionSuccessMessage()")
            // Because of the enclosing run block, this calls the view model's method, which starts
            // the delayed rating prompt before the sheet closes.
            showSubmissionSuccessMessage()
            Log.d("SentimentDialog", "Dismissing dialog")
            // Marking the close as a submit stops onDismiss from also reporting the survey as
            // dismissed.
            this@SentimentGateDialogFragment.setDismissedAfterSubmit(true)
        })

        errorEvents.observe(viewLifecycleOwner, EventObserver {
            Log.d("SentimentDialog", "=== ERROR EVENT RECEIVED IN UI ===")
            activity?.showMessage(getString(R.string.error_default_message))
        })
    }

    private fun setupButtons() {
        // The close icon passes false, so onDismiss reports the survey as dismissed.
        binding.imageView.setOnClickListener { setDismissedAfterSubmit(false) }
        binding.button.setOnClickListener { onSubmitClicked() }
    }

    private fun setupSentimentGateOptions() {
        binding.sentimentGroup.run {
            populateOptions()
            // The group reports a position, which is mapped back by comparing it with the
            // SentimentGateOption ordinals; an index that matches neither YES nor NO changes
            // nothing.
            onSentimentOptionSelected = { index ->
                when (index) {
                    SentimentGateOption.YES.ordinal -> {
                        binding.subtitleText.text =
                            getString(R.string.review_disclaimer_positive_body)
                        viewModel.selectOption(SentimentGateOption.YES)
                    }

                    SentimentGateOption.NO.ordinal -> {
                        binding.subtitleText.text =
                            getString(R.string.review_disclaimer_negative_body)
                        viewModel.selectOption(SentimentGateOption.NO)
                    }
                }
            }
        }
    }

    private fun setupFeedbackInput() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is sent as an empty string, which the view model does not store.
                viewModel.setFeedbackText(s?.toString() ?: "")
            }
        })
    }

    private fun onSubmitClicked() {
        viewModel.onSubmitClicked()
    }

    private fun setDismissedAfterSubmit(isDismissed: Boolean) {
        isDismissedAfterSubmit = isDismissed
        dismiss()
    }

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closed without a successful submit: report the dismissal
        if (!isDismissedAfterSubmit) {
            viewModel.dismissReviewFlow()
        }
        // Runs on every close, whether or not a submit happened, before the base class finishes
        // the dismissal.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
