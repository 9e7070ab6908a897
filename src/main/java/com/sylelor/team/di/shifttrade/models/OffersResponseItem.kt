/*
 * Bundles shift offers with their ShiftTradeTab and an integer total.
 */
package com.sylelor.team.di.shifttrade.models

data class OffersResponseItem(val shiftOffersItems:List<ShiftOfferItem>,
                              val shiftTradeTab:ShiftTradeTab,
                              val total:Int)
