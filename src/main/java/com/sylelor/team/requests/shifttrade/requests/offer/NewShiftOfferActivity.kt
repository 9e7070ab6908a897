/*
 * Opens the shift-offer request screen in the same way as the drop screen, but with the offer
 * intro strings and the SHIFT_OFFER trade type; createIntent starts it with an optional shift id
 * and location id.
 */
package com.sylelor.team.requests.shifttrade.requests.offer

import android.content.Context
import android.content.Intent
import com.sylelor.team.R
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.requests.shifttrade.requests.AbstractShiftRequestActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewShiftOfferActivity : Hilt_NewShiftOfferActivity() {

    override val titleRes: Int?
        get() = R.string.offer_intro_title

    override val subtitleRes: Int?
        get() = R.string.offer_intro_subtitle

    override val shiftTradeType: ShiftTradeType
        get() = ShiftTradeType.SHIFT_OFFER

    companion object {

        /**
         * With the default nulls, the extras are still written under shiftIdExtraKey and
         * locationIdExtraKey, holding null values.
         */
        fun createIntent(context: Context,
                         shiftId: Long? = null,
                         locationId: Long? = null): Intent =
                Intent(context, NewShiftOfferActivity::class.java).apply {
                    putExtra(shiftIdExtraKey, shiftId)
                    putExtra(locationIdExtraKey, locationId)
                }

    }
}
