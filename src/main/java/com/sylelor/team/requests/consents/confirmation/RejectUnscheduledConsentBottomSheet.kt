/*
 * Shows a bottom sheet that asks the user to confirm rejecting one unscheduled consent and passes
 * the confirmed consent id to its view model. The companion show() puts the consent id, brand id
 * and callback on a new instance before showing it. onViewCreated closes the sheet at once if the
 * consent id or callback is missing; otherwise it wires the buttons first and then the view model
 * observers. Success runs the callback and closes the sheet, an error shows a message and closes
 * it, and the sheet can't be cancelled while a request is loading.
 */
package com.sylelor.team.requests.consents.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomSheetRejectUnscheduledConsentBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectUnscheduledConsentBottomSheet : Hilt_RejectUnscheduledConsentBottomSheet() {

    private lateinit var binding: BottomSheetRejectUnscheduledConsentBinding

    /**
     * Runs after a successful rejection, before the sheet closes.
     */
    private var onConsentRejected: (() -> Unit)? = null
    private var consentId: Long? = null
    private var brandId: Long? = null

    private val viewModel: RejectUnscheduledConsentViewModel by viewModels()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            consentId: Long,
            brandId: Long,
            onConsentRejected: () -> Unit
        ) = RejectUnscheduledConsentBottomSheet().apply {
            // These values are set on the instance, not in an arguments Bundle, so a sheet
            // recreated by the system starts with them null and closes itself in onViewCreated.
            this.consentId = consentId
            this.brandId = brandId
            this.onConsentRejected = onConsentRejected
        }.show(fragmentManager, RejectUnscheduledConsentBottomSheet::class.java.name)
    }

    private fun showError(apiError: ApiError?) {
        // Only ACTION_ALREADY_PERFORMED gets its own message; every other code, and a null error,
        // goes to showApiError.
        when (apiError?.code) {
            ApiError.Code.ACTION_ALREADY_PERFORMED -> activity?.showErrorMessage(
                getString(R.string.error_message_action_already_performed)
            )
            else -> activity?.showApiError(apiError)
        }
        // The sheet closes after either error message is shown.
        dismiss()
    }

    private fun initViewModel() = with(viewModel) {
        // The brand id must reach the view model before any rejectConsent call, because the
        // submission reads it from there.
        setBrandId(
            brandId = brandId ?: throw IllegalArgumentException("Required value was null.")
        )
        success.observe(viewLifecycleOwner) {
            onConsentRejected?.invoke()
            dismiss()
        }
        error.observe(viewLifecycleOwner, EventObserver { showError(it) })
        loading.observe(this@RejectUnscheduledConsentBottomSheet) {
            // While loading is true, back presses and taps outside the sheet don't close it; false
            // allows them again.
            isCancelable = !it
        }
    }

    private fun bindViews() = with(binding) {
        val consentId = consentId ?: throw IllegalArgumentException("Consent Id is not provided!")

        lifecycleOwner = viewLifecycleOwner
        viewModel = this@RejectUnscheduledConsentBottomSheet.viewModel
        // The secondary button confirms the rejection and the primary button only cancels.
        secondaryButton.setOnClickListener { onConfirmClicked(consentId, it) }
        primaryButton.setOnClickListener { onCancelClicked(it) }
    }

    private fun onConfirmClicked(consentId: Long, view: View) = with(viewModel) {
        rejectConsent(consentId = consentId)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun hasRequiredArguments(): Boolean {
        return consentId != null && onConsentRejected != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRejectUnscheduledConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing values mean nothing can be submitted, so the sheet closes and skips all binding.
        if (!hasRequiredArguments()) {
            dismiss()
            return
        }
        bindViews()
        initViewModel()
    }

}
