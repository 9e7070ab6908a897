/*
 * Fills a balance row from an AbsenceType: it sets the item on the binding and writes the user's
 * balance as localised plural text.
 */
package com.sylelor.team.requests.timeoffpolicy.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTimeOffPolicyBalanceBinding
import com.sylelor.team.timeoff.model.AbsenceType
import java.util.Locale

class TimeOffPolicyBalanceViewHolder(private val binding: ListItemTimeOffPolicyBalanceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(timeOffPolicy: AbsenceType) {
        binding.absenceType = timeOffPolicy
        // With no user or no balance, the row shows 0.
        val balance = timeOffPolicy.user?.balance ?: 0.0

        // Whole numbers print with no decimals and others with two, so 3.0 gives "3" and 2.5 gives
        // "2.50". The default locale picks the decimal separator.
        val formatted = if (balance % 1.0 == 0.0) {
            String.format(Locale.getDefault(), "%.0f", balance)
        } else {
            String.format(Locale.getDefault(), "%.2f", balance)
        }
        // The plural form comes from the balance truncated to an Int, so 1.5 selects the form for
        // 1 while the text shows "1.50".
        val balanceText =
            itemView.context.resources.getQuantityString(
                R.plurals.TimeOff_PolicyRequests_Balance_DaysOff,
                balance.toInt(),
                formatted
            )

        binding.balanceText.text = balanceText
    }

}
