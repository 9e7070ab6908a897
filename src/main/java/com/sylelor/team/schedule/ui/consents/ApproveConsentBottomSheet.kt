/*
 * Bottom sheet that shows one consent and lets the user approve it. show creates the sheet and
 * stores the consent, brand id and success callback in plain fields. onViewCreated then wires the
 * buttons and body text before subscribing to ApproveConsentViewModel's results. A successful
 * approval runs the callback and closes the sheet, while any failure shows a message chosen by the
 * error and also closes it.
 */
package com.sylelor.team.schedule.ui.consents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetApproveConsentBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.Consent
import com.sylelor.team.requests.consents.ConsentItem
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApproveConsentBottomSheet : Hilt_ApproveConsentBottomSheet() {
    private lateinit var binding: SheetApproveConsentBinding

    /**
     * These are held only in memory, so a sheet recreated by the system finds them null and closes
     * itself in onViewCreated.
     */
    private var consentItem: ConsentItem? = null
    private var brandId: Long? = null
    private var onConsentApproved: (() -> Unit)? = null

    private val viewModel: ApproveConsentViewModel by viewModels()

    /**
     * brandId is not checked here; show always sets it together with the other two.
     */
    private val hasRequiredArgs get() = consentItem != null && onConsentApproved != null

    private fun handleApproveError(error: ApiError?) {
        // Already-responded errors match by code or by status name, lock and failed-consent errors
        // match by status name only, and anything else, including a null error, falls to the
        // generic API message.
        when {
            error?.code == ApiError.Code.ACTION_ALREADY_PERFORMED ||
                    error?.status == ApiError.Code.ACTION_ALREADY_PERFORMED.name -> activity?.let {
                it.showMessage(getString(R.string.consent_already_responded_error))
            }
            error?.status == ApiError.Code.SCHEDULE_LOCKED.name ||
                    error?.status == ApiError.Code.ONE_OR_MORE_CONSENTS_FAILED.name ->
                activity?.let { it.showMessage(getString(R.string.could_not_approve_schedule_due_to_lock)) }
            else -> activity?.let { it.showApiError(error) }
        }

        // Every error branch ends here, so the user never retries from the same sheet.
        dismiss()
    }

    private fun initViewModel() {
        // This sets the id used by both approve calls; both ids stay 0 in the view model until
        // now, and a button tap can only arrive after onViewCreated has run this.
        viewModel.setConsentAndBrand(requireNotNull(consentItem).id, requireNotNull(brandId))

        viewModel.approved.observe(viewLifecycleOwner) {
            onConsentApproved?.invoke()
            dismiss()
        }

        viewModel.consent.observe(viewLifecycleOwner) {
            binding.bodyView.text = ConsentDetailsTextUtil.getConsentSpanned(requireContext(), it)
        }

        viewModel.error.observe(viewLifecycleOwner, EventObserver { handleApproveError(it) })
        // The sheet can't be dismissed by the user while a request is running
        viewModel.loading.observe(viewLifecycleOwner) { isCancelable = !it }
    }

    private fun setupViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.approved = consentItem?.isScheduledConsent()

        // This must come before getConsentById below, which reads the brand id but is called
        // before initViewModel sets the consent.
        viewModel.setBrandId(requireNotNull(brandId))

        binding.approveButton.setOnClickListener {
            when {
                // With no consent item neither branch matches and the tap does nothing.
                consentItem?.isScheduledConsent() == true -> viewModel.approveScheduledConsent()
                consentItem?.isScheduledConsent() == false -> viewModel.approveUnscheduledConsent()
            }
        }

        binding.cancelButton.setOnClickListener { dismiss() }

        when {
            // Consents with this flag are fetched in full, and the body is filled later by the
            // consent observer in initViewModel.
            consentItem?.hasRightToRest() == true -> viewModel.getConsentById(consentItem!!.id)
            else -> binding.bodyView.apply {
                val text =
                    ConsentDetailsTextUtil.getConsentSpanned(requireContext(), Consent.from(requireNotNull(consentItem)))
                // An empty description hides the body view instead of leaving a blank gap.
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                this.text = text
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SheetApproveConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when {
            !hasRequiredArgs -> {
                dismiss()
            }
            else -> {
                setupViews()
                initViewModel()
            }
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager, consentItem: ConsentItem, brandId: Long,
            onConsentApproved: () -> Unit
        ) {
            ApproveConsentBottomSheet().apply {
                this.consentItem = consentItem
                this.onConsentApproved = onConsentApproved
                this.brandId = brandId

                show(fragmentManager, ApproveConsentBottomSheet::class.java.name)
            }
        }
    }
}
