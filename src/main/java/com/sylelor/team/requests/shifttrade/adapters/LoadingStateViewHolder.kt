/*
 * Renders one paging load state in the loading-more row by toggling a progress indicator and an
 * error view, and forwards retry button taps to the given callback.
 */
package com.sylelor.team.requests.shifttrade.adapters

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemLoadingMoreBinding

class LoadingStateViewHolder(
    private val binding: ListItemLoadingMoreBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener { retryCallback() }
    }

    fun showLoadState(loadState: LoadState) {
        // Loading shows only the progress view and Error only the error view; NotLoading hides
        // both.
        binding.progress.isVisible = loadState == LoadState.Loading
        binding.errorState.isVisible = loadState is LoadState.Error
        loadState.endOfPaginationReached
    }
}
