/*
 * Adds a loading footer to a paged list. The paging library passes each load state to
 * onBindViewHolder, and the view holder's retry action calls back into the paging adapter given at
 * construction.
 */
package com.sylelor.team.requests.consents.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.sylelor.team.databinding.ListItemLoadingMoreBinding
import com.sylelor.team.requests.shifttrade.adapters.LoadingStateViewHolder

/**
 * Footer showing the paging load progress or an error row whose retry retries the given adapter.
 */
class LoadingStateAdapter(private val pagingAdapter: PagingDataAdapter<*, *>) :
    LoadStateAdapter<LoadingStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        holder.showLoadState(loadState)
    }

    /**
     * The retry lambda asks the wrapped paging adapter to retry its last failed load; the load
     * state itself is shown on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadingStateViewHolder(
            ListItemLoadingMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { pagingAdapter.retry() }
}
