/*
 * Looks up a currency symbol for a CountryCode through an English locale of that country and
 * returns null on any failure.
 */
package com.sylelor.team.utils

import com.sylelor.team.requests.CountryCode
import java.util.Currency
import java.util.Locale

object CurrencyUtil {

    private fun getCurrency(locale: Locale): Currency {
        return Currency.getInstance(locale)
    }

    fun getCurrencySymbol(countryCode: CountryCode): String? {
        return try {
            // UK is swapped for GB, the ISO code a Locale expects.
            val correctCode = (if (countryCode == CountryCode.UK) "GB" else countryCode.name)
            val locale = Locale("EN", correctCode)
            getCurrency(locale).getSymbol(locale)
        } catch (e: Throwable) {
            null
        }
    }
}
