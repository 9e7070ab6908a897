/*
 * Opens the shift-drop request screen: it supplies the title and subtitle string resources and the
 * SHIFT_DROP trade type, and createIntent builds the Intent that starts it with an optional shift
 * id and location id.
 */
package com.sylelor.team.requests.shifttrade.requests.drop

import android.content.Context
import android.content.Intent
import com.sylelor.team.R
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.requests.shifttrade.requests.AbstractShiftRequestActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewShiftDropActivity : Hilt_NewShiftDropActivity() {

    override val titleRes: Int?
        get() = R.string.find_a_receiver

    override val subtitleRes: Int?
        get() = R.string.select_between_pending_or_assign_requests

    override val shiftTradeType: ShiftTradeType
        get() = ShiftTradeType.SHIFT_DROP

    companion object {

        /**
         * Both ids are nullable Longs, so putExtra stores them as Serializable extras, and a null
         * id is written as a null entry rather than left out.
         */
        fun createIntent(context: Context,
                         shiftId: Long? = null,
                         locationId: Long? = null): Intent =
                Intent(context, NewShiftDropActivity::class.java).apply {
                    putExtra(shiftIdExtraKey, shiftId)
                    putExtra(locationIdExtraKey, locationId)
                }

    }
}
