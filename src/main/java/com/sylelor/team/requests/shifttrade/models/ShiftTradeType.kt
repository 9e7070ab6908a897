package com.sylelor.team.requests.shifttrade.models

import androidx.annotation.StringRes
import com.sylelor.team.R

/**
 * Lists the shift trade operation kinds, each paired with a string resource used as its display
 * name.
 */
enum class ShiftTradeType(@StringRes val nameRes: Int) {
    SHIFT_OFFER(R.string.kt_shift_offer),
    SHIFT_SWAP(R.string.kt_shift_swap),
    SHIFT_DROP(R.string.drop_text),
    UNASSIGNED(R.string.shift_operation_unassigned),
}
