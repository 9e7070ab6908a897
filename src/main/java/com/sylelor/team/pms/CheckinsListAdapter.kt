/*
 * Shows check-in reviews in a RecyclerView. Unacknowledged items use the check-in row layout, and
 * acknowledged items use the previous-check-in row layout. Acknowledged items also sit under one
 * sticky header labelled headerLabel. The item view type and the header id both come from each
 * item's acknowledged flag. Clicks from both row kinds go to onCheckinsClicked.
 */
package com.sylelor.team.pms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPmsCheckinBinding
import com.sylelor.team.databinding.ListItemPreviousPmsCheckinBinding
import com.sylelor.team.databinding.StickyHeaderBinding
import com.sylelor.team.di.net.pms.model.CheckInReview
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.pms.checkins.CheckInsViewHolder
import com.sylelor.team.pms.checkins.PreviousCheckinsViewHolder
import com.sylelor.team.pms.reviews.PreviousReviewsStickyHeaderViewHolder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class CheckinsListAdapter(
	private val onCheckinsClicked: (CheckInReview) -> Unit,
	private val headerLabel: String,
	private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
) :
	ListAdapter<CheckInReview, RecyclerView.ViewHolder>(object :
		DiffUtil.ItemCallback<CheckInReview>() {
		override fun areItemsTheSame(oldItem: CheckInReview, newItem: CheckInReview): Boolean {
			return oldItem.id == newItem.id
		}

		/**
		 * Items with the same id count as unchanged unless acknowledged differs, so a change only
		 * in other fields does not rebind the row.
		 */
		override fun areContentsTheSame(oldItem: CheckInReview, newItem: CheckInReview): Boolean {
			return oldItem.acknowledged == newItem.acknowledged
		}
	}), StickyRecyclerHeadersAdapter<PreviousReviewsStickyHeaderViewHolder> {

	companion object {}

	override fun getItemViewType(position: Int): Int {
		// 0 selects the check-in row layout and 1 selects the previous-check-in row layout in
		// onCreateViewHolder.
		return if (getItem(position).acknowledged) 1 else 0
	}

	override fun getHeaderId(position: Int): Long {
		// The sticky-headers library shows no header for a negative id. Unacknowledged rows
		// therefore get none, and all acknowledged rows share id 1, which gives one header over
		// that block.
		return if (getItem(position).acknowledged) 1L else -1L
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val checkin = getItem(position)
		when (holder) {
			is CheckInsViewHolder -> {
				holder.bindCheckIn(checkin, employeeSideNameDisplayMode)
			}
			is PreviousCheckinsViewHolder -> {
				holder.bindPreviousCheckin(checkin)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == 0) {
			val binding = ListItemPmsCheckinBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			CheckInsViewHolder(binding, onCheckinsClicked)
		} else {
			val binding =
				ListItemPreviousPmsCheckinBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
			PreviousCheckinsViewHolder(binding, onCheckinsClicked)
		}
	}

	override fun onBindHeaderViewHolder(
		holder: PreviousReviewsStickyHeaderViewHolder,
		position: Int
	) {
		holder.setHeaderLabel(headerLabel)
	}

	override fun onCreateHeaderViewHolder(parent: ViewGroup): PreviousReviewsStickyHeaderViewHolder {
		// The inflated binding is cast to StickyHeaderBinding, so this works only while
		// R.layout.sticky_header produces that binding class.
		return (DataBindingUtil.inflate<ViewDataBinding>(
			LayoutInflater.from(parent.context),
			R.layout.sticky_header,
			parent,
			false
		) as StickyHeaderBinding).let {
			PreviousReviewsStickyHeaderViewHolder(it)
		}
	}
}
