/*
 * The five ShiftTradeTab values that OffersResponseItem carries.
 */
package com.sylelor.team.di.shifttrade.models

enum class ShiftTradeTab { AWAITING, OFFERS, SHIFTS_POOL, APPROVED, REJECTED }
