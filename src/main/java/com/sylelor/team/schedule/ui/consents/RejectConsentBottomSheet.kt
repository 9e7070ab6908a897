/*
 * Presents a bottom sheet where the user enters a reason and rejects one consent for a brand,
 * passing the request to RejectConsentViewModel and reacting to its LiveData. show sets the ids
 * and callbacks as fields on a new instance before handing it to the FragmentManager.
 * onViewCreated then checks those fields, wires the buttons and starts observing. A successful
 * rejection runs onConsentRejected and dismisses, an error is turned into a message and also
 * dismisses, and while a request is loading the sheet cannot be cancelled.
 */
package com.sylelor.team.schedule.ui.consents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetRejectConsentBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectConsentBottomSheet : Hilt_RejectConsentBottomSheet() {
    /**
     * Scoped to this fragment through the viewModels delegate, so the binding and the observers
     * share the same instance.
     */
    private val viewModel by viewModels<RejectConsentViewModel>()
    private lateinit var binding: SheetRejectConsentBinding

    /**
     * Set only by show and kept as plain fields rather than in the arguments Bundle, so null means
     * the sheet was not created through show.
     */
    private var consentId: Long? = null
    private var brandId: Long? = null

    private var showCloseButton: Boolean = false
    /**
     * Callbacks from the caller; show defaults both to empty lambdas, so they are non-null
     * whenever show is used.
     */
    private var onConsentRejected: (() -> Unit)? = null
    private var onBackClicked: (() -> Unit)? = null

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            consentId: Long,
            brandId: Long,
            showCloseButton: Boolean,
            onConsentRejected: () -> Unit = {},
            onBackClicked: () -> Unit = {},
        ) {
            RejectConsentBottomSheet()
                .apply {
                    this.consentId = consentId
                    this.brandId = brandId
                    this.showCloseButton = showCloseButton
                    this.onConsentRejected = onConsentRejected
                    this.onBackClicked = onBackClicked
                }.show(
                    fragmentManager,
                    RejectConsentBottomSheet::class.java.name
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetRejectConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a consent id or callbacks there is nothing to act on, so the sheet closes before
        // any listener or observer is attached.
        if (!isArgumentsValid()) {
            dismiss()
            return
        }
        setupBinding()
        observeViewModel()
    }

    private fun isArgumentsValid() =
        consentId != null && onBackClicked != null && onConsentRejected != null

    private fun setupBinding() {
        // brandId is checked only here, so a missing brand id throws instead of dismissing.
        val consentId = consentId ?: throw IllegalArgumentException("Consent Id is not provided!")
        val brandId = brandId ?: throw IllegalArgumentException("Brand Id is not provided!")

        binding.apply {
            lifecycleOwner = this@RejectConsentBottomSheet.viewLifecycleOwner
            viewModel = this@RejectConsentBottomSheet.viewModel
            // The reason is read when the button is clicked, so an empty input sends an empty
            // string.
            rejectButton.setOnClickListener {
                this@RejectConsentBottomSheet.viewModel.rejectConsent(
                    consentId = consentId,
                    brandId = brandId,
                    reason = binding.reasonInput.text.toString()
                )
            }
            // Cancel closes the sheet without invoking onBackClicked; only the close button calls
            // it.
            cancelButton.setOnClickListener {
                dismiss()
            }
            closeButton.setOnClickListener {
                onBackClicked?.invoke()
                dismiss()
            }
        }
    }

    private fun observeViewModel() {
        // On success the caller's callback runs before the sheet is dismissed.
        viewModel.rejectionSuccess.observe(viewLifecycleOwner) {
            onConsentRejected?.invoke()
            dismiss()
        }
        viewModel.rejectionError.observe(viewLifecycleOwner, EventObserver {
            showError(it)
        })
        // loading is true while a request runs, so the sheet cannot be cancelled until the result
        // arrives.
        viewModel.loading.observe(this) {
            setCancelable(!it)
        }
    }

    private fun showError(apiError: ApiError?) {
        // Statuses are compared by enum name. ACTION_ALREADY_PERFORMED shows the already-confirmed
        // text, and both lock statuses share the locked-period text. Anything else, including a
        // null error, goes to showApiError.
        when (apiError?.status) {
            ApiError.Code.ACTION_ALREADY_PERFORMED.name ->
                activity?.let { showErrorMessage(it, getString(R.string.consent_already_confirmed)) }

            ApiError.Code.SCHEDULE_LOCKED.name, ApiError.Code.ONE_OR_MORE_CONSENTS_FAILED.name ->
                activity?.let { showErrorMessage(it, getString(R.string.swipe_locked_period)) }

            else ->
                activity?.let { showApiError(it, apiError) }
        }
        // Every error path closes the sheet, so retrying means opening it again.
        dismiss()
    }
}
