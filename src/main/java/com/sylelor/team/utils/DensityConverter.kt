package com.sylelor.team.utils

import android.content.Context
import android.util.TypedValue

/**
 * Converter of densities based on [android.util.TypedValue].
 */
object DensityConverter {

    /**
     * Converts a dimension in DP (density-independent pixels).
     *
     * @param dp Density-independent pixels.
     * @param context Context to get resources, density scaling factor, etc from.
     *
     * @return A float value to represent px equivalent to dp depending on device density.
     */
    @JvmStatic
    internal fun dpToPx(dp: Float, context: Context): Float {
        // Multiplies by the display density factor; 16dp on a 2.0 density screen gives 32px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    /**
     * Obtains the Dpi (dots-per-inch) from context.
     *
     * @param context Context to get resources and display metrics.
     *
     * @return an integer that represents density dpi.
     */
    @JvmStatic
    fun getDensityDpi(context: Context): Int = context.resources.displayMetrics.densityDpi

}

/**
 * Converts a dimension in DP (density-independent pixels).
 *
 * @param dp Density-independent pixels.
 * @param context Context to get resources, density scaling factor, etc from.
 *
 * @return A float value to represent px equivalent to dp depending on device density.
 */
fun dpToPx(dp: Float, context: Context) =
    DensityConverter.dpToPx(dp, context)

/** Receiver form of [dpToPx]: 8f.dpToPx(context). */
@JvmName("floatDpToPx")
fun Float.dpToPx(context: Context) = DensityConverter.dpToPx(this, context)
