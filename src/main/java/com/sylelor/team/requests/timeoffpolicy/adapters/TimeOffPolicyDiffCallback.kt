/*
 * Tells a list diff that two absence types are the same item when their ids match, and have the
 * same contents when they are equal by ==.
 */
package com.sylelor.team.requests.timeoffpolicy.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.sylelor.team.timeoff.model.AbsenceType

class TimeOffPolicyDiffCallback : DiffUtil.ItemCallback<AbsenceType>() {

    override fun areItemsTheSame(oldItem: AbsenceType, newItem: AbsenceType): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Lint's equality warning is suppressed; the result depends on how AbsenceType defines equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AbsenceType, newItem: AbsenceType): Boolean {
        return oldItem == newItem
    }
}
