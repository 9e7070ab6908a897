/*
 * Supplies the footer row that a paged list shows while more shift offers load or after a load
 * fails, building each row from the loading-more layout and wiring its retry button to the retry
 * of the paging adapter passed in.
 */
package com.sylelor.team.requests.shifttrade.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.sylelor.team.databinding.ListItemLoadingMoreBinding

class LoadingStateAdapter(private val shiftOffersPagingAdapter: ShiftOffersPagingAdapter) :
    LoadStateAdapter<LoadingStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        holder.showLoadState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadingStateViewHolder(
            ListItemLoadingMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { shiftOffersPagingAdapter.retry() }
}
