package com.sylelor.team.dashboard

import android.view.View
import android.view.ViewGroup

/** Stretches the view to the inner width of its parent and clears its end margin. */
fun View.adjustLayoutForItemCount() {
    // Views without margin params are left unchanged.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Posted so the parent has been laid out and has a real width. Example: 1080 px with 32 px
    // padding on each side gives 1016 px.
    post {
        val parent  = parent as? ViewGroup
        // Falls back to the screen width when the view has no ViewGroup parent.
        val pw      = parent?.width ?: context.resources.displayMetrics.widthPixels
        val lPadding = parent?.paddingStart ?: 0
        val rPadding = parent?.paddingEnd   ?: 0
        lp.width = pw - lPadding - rPadding
        lp.marginEnd = 0
        layoutParams = lp
    }
}

fun View.resetLayoutToDefault(widthDp: Int, marginEndDp: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    post {
        // Converts dp to px and then truncates. Example: 160 dp at density 2.75 gives 440 px.
        val widthPx      = widthDp    * context.resources.displayMetrics.density
        val endMarginPx  = marginEndDp * context.resources.displayMetrics.density
        lp.width = widthPx.toInt()
        lp.marginEnd = endMarginPx.toInt()
        layoutParams = lp
    }
}

/** Fades the view in after [startOffset] ms over [delayUnit] ms, from where a recycled row left it. */
fun View.animateItemIn(delayUnit: Long, startOffset: Long) {
    clearItemAnimation()
    alpha = 0f
    animate().alpha(1f).setStartDelay(startOffset).setDuration(delayUnit).start()
}

/** Stops any running entrance animation and shows the view fully. */
fun View.clearItemAnimation() {
    animate().cancel()
    clearAnimation()
    alpha = 1f
}
