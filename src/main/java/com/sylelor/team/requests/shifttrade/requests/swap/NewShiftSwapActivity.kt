/*
 * Configures the shared shift request screen for swaps. It fixes the title, the subtitle hint and
 * the SHIFT_SWAP type the base class reads, and builds the launch intent.
 */
package com.sylelor.team.requests.shifttrade.requests.swap

import android.content.Context
import android.content.Intent
import com.sylelor.team.R
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.requests.shifttrade.requests.AbstractShiftRequestActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for swapping a shift with a colleague; the shared request flow comes from the base class.
 */
@AndroidEntryPoint
class NewShiftSwapActivity : Hilt_NewShiftSwapActivity() {

    override val titleRes: Int?
        get() = R.string.shift_trade_intro_swap_type_title

    override val subtitleRes: Int?
        get() = R.string.select_swap_colleague_hint

    override val shiftTradeType: ShiftTradeType
        get() = ShiftTradeType.SHIFT_SWAP

    companion object {

        /**
         * Both keys are written even when an id is null, so having a key in the extras does not
         * mean an id was given.
         */
        fun createIntent(context: Context,
                         shiftId: Long? = null,
                         locationId: Long? = null): Intent =
                Intent(context, NewShiftSwapActivity::class.java).apply {
                    putExtra(AbstractShiftRequestActivity.shiftIdExtraKey, shiftId)
                    putExtra(AbstractShiftRequestActivity.locationIdExtraKey, locationId)
                }
    }
}
