package com.sylelor.team.utils

import android.text.InputFilter
import android.text.Spanned

/** Accepts at most maxDigits integer digits and maxDecimals decimals; signed allows a leading minus. */
open class DecimalDigitsInputFilter(maxDigits: Int, maxDecimals: Int, signed: Boolean = false) : InputFilter {
    private val pattern = Regex((if (signed) "-?" else "") + "\\d{0,$maxDigits}(\\.\\d{0,$maxDecimals})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (pattern.matches(result)) null else ""
    }
}
