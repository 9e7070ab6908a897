/*
 * Provides a RecyclerView with at most one row, a banner showing the reply count. Setting
 * replyCount or isVisible refreshes the list only when the value actually changes, and binding
 * passes the current count to the holder.
 */
package com.sylelor.team.commshub.conversation.thread

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ViewMessageRepliesBannerBinding

class RepliesBannerAdapter() : RecyclerView.Adapter<RepliesBannerViewHolder>() {

    var replyCount: Int = 0
        set(value) {
            // Assigning the same value, such as 3 over 3, skips the refresh; 3 to 4 rebinds the
            // banner.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    var isVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepliesBannerViewHolder {
        return RepliesBannerViewHolder(
            ViewMessageRepliesBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A hidden banner reports zero rows, so nothing is bound whatever replyCount holds.
        return if (!isVisible) 0 else 1
    }

    override fun onBindViewHolder(holder: RepliesBannerViewHolder, position: Int) {
        holder.showReplyCount(replyCount)
    }
}
