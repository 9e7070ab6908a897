/*
 * Runs the action stored as the second element of an optional offer and action pair.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import kotlin.Function0
import kotlin.Pair
import kotlin.Unit

internal class PairActionLambda(private val pair: Pair<ShiftOfferItem, Any?>?) :
    Function0<Unit> {
    override fun invoke() {
        // Does nothing when the pair or its second element is null; a non-null element that is not
        // a no-argument function makes the cast throw.
        pair?.second?.let { second ->
            (second as Function0<*>).invoke()
        }
    }
}
