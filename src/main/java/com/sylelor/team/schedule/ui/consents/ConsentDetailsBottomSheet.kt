/*
 * Shows one consent's details in a bottom sheet and lets the user approve it, reject it or close
 * it. The companion's show sets the IDs, the optional preloaded consent and the three callbacks as
 * plain fields. A new instance built without them has them null, so onViewCreated dismisses it
 * before anything binds. After that, bindViews wires the buttons and observeViewModel feeds the
 * IDs to the view model. Its three LiveData streams then drive the text, the approval callback and
 * the error handling, and both of the last two dismiss the sheet.
 */
package com.sylelor.team.schedule.ui.consents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetConsentDetailsBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.Consent
import com.sylelor.team.schedule.ui.consents.confirmation.ApproveConsentConfirmationSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiErrorDialog
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentDetailsBottomSheet : Hilt_ConsentDetailsBottomSheet() {

    private lateinit var binding: SheetConsentDetailsBinding
    private val viewModel: ConsentDetailsViewModel by viewModels()

    private var consentId: Long? = null
    private var brandId: Long? = null
    private var consent: Consent? = null
    private var onConsentApproved: (() -> Unit)? = null
    private var onRejectClicked: ((Consent) -> Unit)? = null
    private var onCloseClicked: (() -> Unit)? = null

    /**
     * Compares the status string against the enum names, so a status of "SCHEDULE_LOCKED" shows
     * the locked-schedule message. A null error gives a null code and falls to the generic dialog.
     */
    private fun showApiError(apiError: ApiError?) {
        val code = apiError?.status

        when (code) {
            ApiError.Code.ACTION_ALREADY_PERFORMED.name ->
                activity?.showMessage(
                    getString(R.string.consents_consent_already_submitted)
                )
            ApiError.Code.SCHEDULE_LOCKED.name,
            ApiError.Code.ONE_OR_MORE_CONSENTS_FAILED.name ->
                activity?.showMessage(
                    getString(R.string.consents_failed_because_of_locked_schedule)
                )
            else -> activity?.showApiErrorDialog(apiError)
        }

        // The sheet closes after every error, whichever branch ran.
        dismiss()
    }

    private fun observeViewModel() {
        // brandId is not part of hasRequiredArguments, so a missing one surfaces here as an
        // exception rather than a quiet dismiss.
        val consentId = consentId ?: throw IllegalArgumentException("Consent Id is not provided")
        val brandId = brandId ?: throw IllegalArgumentException("Brand Id is not provided")

        viewModel.init(brandId, consentId, consent)

        // Null emissions are skipped, so the texts keep their last bound values.
        viewModel.consentLiveData.observe(viewLifecycleOwner) { consent ->
            consent ?: return@observe

            bindConsentText(consent)
        }

        viewModel.approvedLiveData.observe(viewLifecycleOwner) {
            onConsentApproved?.invoke()
            dismiss()
        }

        // EventObserver wraps the handler, so it runs on the error events rather than as a plain
        // value observer.
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver<ApiError?> { apiError ->
            showApiError(apiError)
        })
    }

    private fun bindViews() {
        val vm = viewModel

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = vm

            confirmButton.setOnClickListener {
                openApproveConfirmation()
            }
            actionButton.setOnClickListener {
                // The !! requires the view model to hold a consent when Reject is tapped. The
                // callback runs before the sheet closes.
                onRejectClicked?.invoke(vm.consentLiveData.value!!)
                dismiss()
            }
            closeButton.setOnClickListener {
                dismiss()
                // Here the order is reversed: the sheet is dismissed first and then the caller is
                // told.
                onCloseClicked?.invoke()
            }
        }
    }

    private fun hasRequiredArguments(): Boolean {
        return consentId != null &&
                onConsentApproved != null &&
                onRejectClicked != null &&
                onCloseClicked != null
    }

    /**
     * The confirmation sheet goes on the child fragment manager. Confirming it calls
     * approveConsent, and the approvedLiveData observer then notifies the caller and dismisses.
     */
    private fun openApproveConfirmation() {
        ApproveConsentConfirmationSheet.show(
            fragmentManager = childFragmentManager,
            onConsentApproved = {
                viewModel.approveConsent()
            }
        )
    }

    private fun bindConsentText(consent: Consent) = with(binding) {
        titleText.text = ConsentDetailsTextUtil.getConsentText(
            context = requireContext(),
            consent = consent
        )
        messageText.text = ConsentDetailsTextUtil.getConsentSpanned(
            context = requireContext(),
            consent = consent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = SheetConsentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (hasRequiredArguments().not()) {
            dismiss()
            return
        }

        bindViews()
        observeViewModel()
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            consentId: Long,
            brandId: Long,
            consent: Consent?,
            onConsentApproved: () -> Unit,
            onRejectClicked: (Consent) -> Unit,
            onCloseClicked: () -> Unit
        ) {
            // The class name is used as the fragment tag.
            ConsentDetailsBottomSheet().apply {
                this.consentId = consentId
                this.brandId = brandId
                this.consent = consent
                this.onConsentApproved = onConsentApproved
                this.onRejectClicked = onRejectClicked
                this.onCloseClicked = onCloseClicked
            }.show(fragmentManager, ConsentDetailsBottomSheet::class.java.name)
        }

    }
}
