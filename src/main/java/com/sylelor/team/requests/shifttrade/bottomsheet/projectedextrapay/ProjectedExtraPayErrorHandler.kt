package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay

/**
 * Error handler for projected extra pay API calls, shows error when something goes wrong.
 */
internal class ProjectedExtraPayErrorHandler(private val viewModel: ProjectedExtraPayViewModel) : (Throwable) -> Unit {

    /**
     * Unlike a failed response, this leaves the loading state unchanged.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.showError()
    }
}
