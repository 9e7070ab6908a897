/*
 * Supplies the footer row shown under the paged files list while a page loads or after a load
 * fails. Its retry button drives the paging adapter given in the constructor.
 */
package com.sylelor.team.commshub.files

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

import com.sylelor.team.databinding.ListItemLoadingMoreBinding

class LoadingStateAdapter(
    private val commsHubFilesPagingAdapter: CommsHubFilesPagingAdapter,
) : LoadStateAdapter<LoadingStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        holder.bindState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingStateViewHolder {
        val binding = ListItemLoadingMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder's retry lambda calls retry on that paging adapter, which retries the failed
        // load.
        return LoadingStateViewHolder(binding) {
            commsHubFilesPagingAdapter.retry()
        }
    }
}
