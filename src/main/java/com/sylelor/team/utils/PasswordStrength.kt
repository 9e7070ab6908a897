/*
 * Display data for each password strength level: a colour plus title and description strings,
 * which PasswordStrengthChecker.check picks among.
 */
package com.sylelor.team.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.sylelor.team.R

enum class PasswordStrength(
    @ColorRes val color: Int,
    @StringRes val passwordStrengthTitle: Int,
    @StringRes val passwordStrengthDescription: Int
) {
    /**
     * TOO_SHORT and WEAK share the red colour and differ only in their texts.
     */
    TOO_SHORT(R.color.red, R.string.password_strength_too_short, R.string.password_strength_too_short_description),
    WEAK(R.color.red, R.string.password_strength_weak, R.string.password_strength_weak_description),
    GOOD(R.color.primary_yellow, R.string.password_strength_good, R.string.password_strength_good_description),
    STRONG(R.color.app_green, R.string.password_strength_strong, R.string.password_strength_strong_description)
}
