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
                this.startShimmer()
            }
        }
        val children = childCount
        for (i in 0 until children) {
            val child = getChildAt(i)
            if (child is ShimmerFrameLayout) {
                child.startShimmer()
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
                this.stopShimmer()
            }
        }
        val children = childCount
        for (i in 0 until children) {
            val child = getChildAt(i)
            if (child is ShimmerFrameLayout) {
                child.stopShimmer()
            } else if (child is ViewGroup) {
                child.stopShimmer(true)
            }
        }
    }
}
