/*
 * Same digit limits as DecimalDigitsInputFilter, but a leading minus is accepted.
 */
package com.sylelor.team.utils

class SignedDecimalDigitsInputFilter(maxDigits: Int, maxDecimals: Int) : DecimalDigitsInputFilter(maxDigits, maxDecimals, true)
