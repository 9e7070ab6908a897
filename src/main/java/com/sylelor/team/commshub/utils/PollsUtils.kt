/*
 * Formats vote totals for polls as localized plural strings and shows the dialog that confirms
 * deleting a poll.
 */
package com.sylelor.team.commshub.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.sylelor.team.R
import com.sylelor.team.utils.AutoDismissedDialog
import java.math.BigDecimal
import java.math.RoundingMode

object PollsUtils {

    fun formatVoteCount(context: Context, voteCount: Int): String {
        // Example traces for the thousands branch: 1500 gives 1.5, so "1.5K"; 1949 rounds to 1.9,
        // so "1.9K"; 1950 and 1999 both round HALF_UP to 2.0, so "2K".
        val humanCount = if (voteCount >= 1000) {
            // Thousands with one decimal place, dropped when it is zero (1.5K, 2K)
            val inK = BigDecimal(voteCount).divide(BigDecimal("1000"))
                    .setScale(1, RoundingMode.HALF_UP)
            // A zero fractional part drops the ".0", and setScale(0) without a rounding mode
            // cannot throw here because nothing non-zero is discarded.
            val noPoint = inK.scale() == 0 ||
                    inK.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0
            "${inK.setScale(if (noPoint) 0 else 1).toPlainString()}K"
        } else {
            voteCount.toString()
        }
        // The plural form is picked from the raw voteCount, not the shortened text, so 1500
        // selects its category while "1.5K" is substituted into it.
        return context.resources.getQuantityString(R.plurals.polls_vote_count, voteCount, humanCount)
    }

    fun showConfirmDialog(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        onConfirm: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialog_LightTheme)
            .setTitle(R.string.polls_delete_dialog_title)
            .setMessage(context.getString(R.string.polls_delete_dialog_message))
            .setCancelable(true)
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(context.getString(R.string.delete)) { _, _ -> onConfirm.invoke() }
        // show() creates and displays the dialog before it is handed, with lifecycleOwner, to
        // AutoDismissedDialog.
        AutoDismissedDialog(lifecycleOwner, builder.show()).dialog
    }

}
