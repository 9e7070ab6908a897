/*
 * Shows the paging footer state with its retry button.
 */
package com.sylelor.team.commshub.files

import android.view.View

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemLoadingMoreBinding

class LoadingStateViewHolder(
    private val binding: ListItemLoadingMoreBinding,
    private val retryCallback: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener(this::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        retryCallback.invoke()
    }

    fun bindState(loadState: LoadState) {
        // Loading is a single object, so equality works, while Error needs a type check. In
        // NotLoading, both the progress and error views are hidden.
        binding.progress.isVisible = loadState == LoadState.Loading
        binding.errorState.isVisible = loadState is LoadState.Error
    }
}
