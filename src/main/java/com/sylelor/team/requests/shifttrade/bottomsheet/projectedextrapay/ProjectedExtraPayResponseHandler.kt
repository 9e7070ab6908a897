package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay

import com.sylelor.team.di.net.financial.models.FinancialUser
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.utils.extensions.toDoubleOrZero

/**
 * Response handler for projected extra pay, updates the loading and error state and publishes the extra pay value.
 */
internal class ProjectedExtraPayResponseHandler(
    private val viewModel: ProjectedExtraPayViewModel
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<*>) {
        // Both branches clear loading; only success clears the error and publishes an amount.
        if (response.isSuccess) {
            viewModel.hideLoading()
            viewModel.hideError()
            // Null data is passed on as null, but non-null data of another type throws
            // ClassCastException.
            viewModel.projectedExtraPayData.value = (response.data as FinancialUser?)?.newPaymentAmount.toDoubleOrZero()
        } else {
            viewModel.hideLoading()
            viewModel.showError()
        }
    }
}
