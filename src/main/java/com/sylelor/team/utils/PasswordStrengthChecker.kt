/*
 * Grades a password against rules set in a Builder lambda. check creates a fresh Builder, lets the
 * caller's lambda set requirements and call build, then tests length first and counts the missing
 * character kinds.
 */
package com.sylelor.team.utils

object PasswordStrengthChecker {
    class Rules(
        val lowercase: Boolean,
        val uppercase: Boolean,
        val digit: Boolean,
        val symbol: Boolean,
        val minLength: Int
    )

    class Builder {
        private var lowercase = false
        private var uppercase = false
        private var digit = false
        private var symbol = false
        /**
         * Defaults are 0 and every kind off, so a rules lambda that only calls build grades any
         * password STRONG.
         */
        private var minLength = 0

        fun requireLowercase(required: Boolean) { lowercase = required }
        fun requireUppercase(required: Boolean) { uppercase = required }
        fun requireDigit(required: Boolean) { digit = required }
        fun requireSymbol(required: Boolean) { symbol = required }
        fun minLength(length: Int) { minLength = length }
        fun build() = Rules(lowercase, uppercase, digit, symbol, minLength)
    }

    /**
     * TOO_SHORT under the minimum length; otherwise STRONG with every required character kind,
     * GOOD with one missing and WEAK with more missing.
     */
    fun check(password: String, rules: Builder.() -> Rules): PasswordStrength {
        val r = Builder().rules()
        if (password.length < r.minLength) return PasswordStrength.TOO_SHORT
        // Symbol means any character that is not a letter or digit, so spaces count; e.g.
        // requiring upper, digit and symbol, "abcdefgh" misses three and is WEAK.
        val missing = listOf(
            r.lowercase && password.none { it.isLowerCase() },
            r.uppercase && password.none { it.isUpperCase() },
            r.digit && password.none { it.isDigit() },
            r.symbol && password.all { it.isLetterOrDigit() }
        ).count { it }
        return when (missing) {
            0 -> PasswordStrength.STRONG
            1 -> PasswordStrength.GOOD
            else -> PasswordStrength.WEAK
        }
    }
}
