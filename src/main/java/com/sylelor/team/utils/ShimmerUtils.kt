package com.sylelor.team.utils

import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerUtils {
    /**
     * This function is used to start the shimmer effect of ShimmerFrameLayout children under this view group
     */
    fun ViewGroup.startShimmer(includeThis: Boolean = true) {
        if (includeThis) {
            if (this is ShimmerFrameLayout) {
                this.c()
            }
        }
        val children = childCount
        for (i in 0 until children) {
            val child = getChildAt(i)
            if (child is ShimmerFrameLayout) {
                child.c()
            } else if (child is ViewGroup) {
                child.startShimmer(true)
            }
        }
    }

    /**
     * This function is used to stop the shimmer effect of ShimmerFrameLayout children under this view group
     */
    fun ViewGroup.stopShimmer(includeThis: Boolean = true) {
        if (includeThis) {
            if (this is ShimmerFrameLayout) {
                this.d()
            }
        }
        val children = childCount
        for (i in 0 until children) {
            val child = getChildAt(i)
            if (child is ShimmerFrameLayout) {
                child.d()
            } else if (child is ViewGroup) {
                child.stopShimmer(true)
            }
        }
    }
}
